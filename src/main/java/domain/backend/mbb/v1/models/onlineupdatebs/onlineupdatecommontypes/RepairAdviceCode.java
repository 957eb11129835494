package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class RepairAdviceCode {

    private final String value;

    private RepairAdviceCode(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included. equals is not overridden, so compare toString values.
     */
    public static RepairAdviceCode fromString(String value) {
        return new RepairAdviceCode(value);
    }

    public String toString() {
        return value;
    }
}

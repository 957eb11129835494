package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Reason {

    private final String value;

    private Reason(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, unchecked. Equality is by reference, not by text.
     */
    public static Reason fromString(String value) {
        return new Reason(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PushRepairAdviceCode {

    private final String value;

    private PushRepairAdviceCode(String value) {
        this.value = value;
    }

    /**
     * No check is made: any string, null included, is wrapped in a new instance.
     */
    public static PushRepairAdviceCode fromString(String value) {
        return new PushRepairAdviceCode(value);
    }

    public String toString() {
        return value;
    }
}

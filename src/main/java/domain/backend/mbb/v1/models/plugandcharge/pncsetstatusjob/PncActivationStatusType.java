package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PncActivationStatusType {

    private final String value;

    private PncActivationStatusType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchecked. Each call makes a new instance without its own
     * equals, so compare through toString.
     */
    public static PncActivationStatusType fromString(String value) {
        return new PncActivationStatusType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class UnknownRootCertStatusType {

    private final String value;

    private UnknownRootCertStatusType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchecked. Each call makes a new instance without its own
     * equals, so compare through toString.
     */
    public static UnknownRootCertStatusType fromString(String value) {
        return new UnknownRootCertStatusType(value);
    }

    public String toString() {
        return value;
    }
}

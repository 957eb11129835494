package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class HashAlgorithmType {

    private final String value;

    private HashAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchanged. There is no equals override, so compare values
     * through toString.
     */
    public static HashAlgorithmType fromString(String value) {
        return new HashAlgorithmType(value);
    }

    public String toString() {
        return value;
    }
}

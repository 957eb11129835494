package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CipherAlgorithmType {

    private final String value;

    private CipherAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * No check against known algorithms. Any text, even null, is wrapped in a new instance.
     */
    public static CipherAlgorithmType fromString(String value) {
        return new CipherAlgorithmType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class KeyBaseType {

    private final String value;

    private KeyBaseType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchanged. There is no equals override, so compare through
     * toString.
     */
    public static KeyBaseType fromString(String value) {
        return new KeyBaseType(value);
    }

    public String toString() {
        return value;
    }
}

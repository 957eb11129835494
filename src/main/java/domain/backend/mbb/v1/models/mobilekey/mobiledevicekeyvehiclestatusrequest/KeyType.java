package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class KeyType {

    private final String value;

    private KeyType(String value) {
        this.value = value;
    }

    public static KeyType fromString(String value) {
        return new KeyType(value);
    }

    /**
     * Returns the stored text, which is null if fromString received null.
     */
    public String toString() {
        return value;
    }
}

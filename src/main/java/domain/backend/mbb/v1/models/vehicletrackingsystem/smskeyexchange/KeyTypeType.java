package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class KeyTypeType {

    private final String value;

    private KeyTypeType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, unchecked; two results built from the same text are not
     * equal.
     */
    public static KeyTypeType fromString(String value) {
        return new KeyTypeType(value);
    }

    public String toString() {
        return value;
    }
}

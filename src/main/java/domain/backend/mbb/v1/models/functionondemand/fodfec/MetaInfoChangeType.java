package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class MetaInfoChangeType {

    private final String value;

    private MetaInfoChangeType(String value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance; equals is not overridden, so compare toString() values.
     */
    public static MetaInfoChangeType fromString(String value) {
        return new MetaInfoChangeType(value);
    }

    public String toString() {
        return value;
    }
}

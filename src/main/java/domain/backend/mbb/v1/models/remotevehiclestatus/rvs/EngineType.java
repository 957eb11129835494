package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EngineType {

    private final String value;

    private EngineType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. equals is identity, so compare
     * toString() values.
     */
    public static EngineType fromString(String value) {
        return new EngineType(value);
    }

    public String toString() {
        return value;
    }
}

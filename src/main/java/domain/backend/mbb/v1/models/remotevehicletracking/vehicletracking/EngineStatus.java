package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EngineStatus {

    private final String value;

    private EngineStatus(String value) {
        this.value = value;
    }

    /**
     * No validation: any string, null included, becomes a status, and toString() then returns it
     * unchanged.
     */
    public static EngineStatus fromString(String value) {
        return new EngineStatus(value);
    }

    public String toString() {
        return value;
    }
}

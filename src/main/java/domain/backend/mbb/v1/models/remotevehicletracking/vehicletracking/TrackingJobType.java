package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TrackingJobType {

    private final String value;

    private TrackingJobType(String value) {
        this.value = value;
    }

    /**
     * Wraps any string unchecked; each call creates a new instance, so compare through toString().
     */
    public static TrackingJobType fromString(String value) {
        return new TrackingJobType(value);
    }

    public String toString() {
        return value;
    }
}

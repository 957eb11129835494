package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DeactivateVehicleTrackingErrorCodes {

    private final String value;

    private DeactivateVehicleTrackingErrorCodes(String value) {
        this.value = value;
    }

    /**
     * Unknown codes pass through unchanged. Equality is by reference, so compare the toString()
     * values instead.
     */
    public static DeactivateVehicleTrackingErrorCodes fromString(String value) {
        return new DeactivateVehicleTrackingErrorCodes(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ActivateVehicleTrackingErrorCodes {

    private final String value;

    private ActivateVehicleTrackingErrorCodes(String value) {
        this.value = value;
    }

    /**
     * Any code string is accepted without checking. Two wrappers of the same code are not equal,
     * so compare toString().
     */
    public static ActivateVehicleTrackingErrorCodes fromString(String value) {
        return new ActivateVehicleTrackingErrorCodes(value);
    }

    public String toString() {
        return value;
    }
}

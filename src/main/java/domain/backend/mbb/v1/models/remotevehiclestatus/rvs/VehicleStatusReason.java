package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleStatusReason {

    private final String value;

    private VehicleStatusReason(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. equals is identity, so compare
     * toString() values.
     */
    public static VehicleStatusReason fromString(String value) {
        return new VehicleStatusReason(value);
    }

    public String toString() {
        return value;
    }
}

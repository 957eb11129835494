package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleTrackingReportErrorCodes {

    private final String value;

    private VehicleTrackingReportErrorCodes(String value) {
        this.value = value;
    }

    /**
     * Accepts any code text without checking it; compare codes via toString(), since equals is not
     * overridden.
     */
    public static VehicleTrackingReportErrorCodes fromString(String value) {
        return new VehicleTrackingReportErrorCodes(value);
    }

    public String toString() {
        return value;
    }
}

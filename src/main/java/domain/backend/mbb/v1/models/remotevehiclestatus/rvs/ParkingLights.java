package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ParkingLights {

    private final String value;

    private ParkingLights(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. equals is identity, so compare
     * toString() values.
     */
    public static ParkingLights fromString(String value) {
        return new ParkingLights(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class GPSFix {

    private final String value;

    private GPSFix(String value) {
        this.value = value;
    }

    /**
     * Creates a new instance per call; compare the results by toString.
     */
    public static GPSFix fromString(String value) {
        return new GPSFix(value);
    }

    public String toString() {
        return value;
    }
}

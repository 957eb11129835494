package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class GPSSource {

    private final String value;

    private GPSSource(String value) {
        // Each call to fromString builds a new instance, and there is no equals override, so
        // compare values through toString() rather than with ==.
        this.value = value;
    }

    public static GPSSource fromString(String value) {
        return new GPSSource(value);
    }

    public String toString() {
        return value;
    }
}

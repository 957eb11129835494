package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ZoneType {

    private final String value;

    private ZoneType(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance, and equals compares identity, so compare values through
     * toString.
     */
    public static ZoneType fromString(String value) {
        return new ZoneType(value);
    }

    public String toString() {
        return value;
    }
}

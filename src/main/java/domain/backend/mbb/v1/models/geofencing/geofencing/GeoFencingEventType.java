package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class GeoFencingEventType {

    private final String value;

    private GeoFencingEventType(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance on every call and accepts any string, null included.
     */
    public static GeoFencingEventType fromString(String value) {
        return new GeoFencingEventType(value);
    }

    public String toString() {
        return value;
    }
}

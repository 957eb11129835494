package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class GeoPositionSendingType {

    private final String value;

    private GeoPositionSendingType(String value) {
        this.value = value;
    }

    /**
     * Wraps the text as given; a null is stored and later returned by toString().
     */
    public static GeoPositionSendingType fromString(String value) {
        return new GeoPositionSendingType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TripDataReason {

    private final String value;

    private TripDataReason(String value) {
        this.value = value;
    }

    /**
     * Any text, null included, is wrapped unchecked, and toString returns it exactly as given.
     */
    public static TripDataReason fromString(String value) {
        return new TripDataReason(value);
    }

    public String toString() {
        return value;
    }
}

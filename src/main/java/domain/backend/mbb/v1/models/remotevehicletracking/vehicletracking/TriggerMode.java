package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TriggerMode {

    private final String value;

    private TriggerMode(String value) {
        this.value = value;
    }

    /**
     * Stores the text as given; two instances of the same mode are distinct objects and not equal.
     */
    public static TriggerMode fromString(String value) {
        return new TriggerMode(value);
    }

    public String toString() {
        return value;
    }
}

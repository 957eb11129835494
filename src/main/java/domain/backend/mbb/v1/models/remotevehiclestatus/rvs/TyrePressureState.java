package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TyrePressureState {

    private final String value;

    private TyrePressureState(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. Each call returns a new instance;
     * compare toString() values.
     */
    public static TyrePressureState fromString(String value) {
        return new TyrePressureState(value);
    }

    public String toString() {
        return value;
    }
}

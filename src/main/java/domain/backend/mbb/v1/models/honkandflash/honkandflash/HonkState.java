package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class HonkState {

    private final String value;

    private HonkState(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance on each call, and equals compares identity, so compare toString
     * values.
     */
    public static HonkState fromString(String value) {
        return new HonkState(value);
    }

    public String toString() {
        return value;
    }
}

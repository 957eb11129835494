package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class FlashState {

    private final String value;

    private FlashState(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance on each call, and equals compares identity, so compare toString
     * values.
     */
    public static FlashState fromString(String value) {
        return new FlashState(value);
    }

    public String toString() {
        return value;
    }
}

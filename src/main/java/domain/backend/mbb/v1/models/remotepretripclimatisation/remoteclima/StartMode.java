package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class StartMode {

    private final String value;

    private StartMode(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance. toString returns the text exactly as stored.
     */
    public static StartMode fromString(String value) {
        return new StartMode(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class HeaterMode {

    private final String value;

    private HeaterMode(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance. toString returns the stored text as given, even if null.
     */
    public static HeaterMode fromString(String value) {
        return new HeaterMode(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class HeaterSource {

    private final String value;

    private HeaterSource(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance. Comparison is by identity, since equals is not overridden.
     */
    public static HeaterSource fromString(String value) {
        return new HeaterSource(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class WindowHeatingState {

    private final String value;

    private WindowHeatingState(String value) {
        this.value = value;
    }

    /**
     * Each call returns a new instance. Equality is by identity, since equals is not overridden.
     */
    public static WindowHeatingState fromString(String value) {
        return new WindowHeatingState(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ClimatisationState {

    private final String value;

    private ClimatisationState(String value) {
        this.value = value;
    }

    /**
     * Creates a fresh instance per call and does not override equals, so equal state text is still
     * unequal.
     */
    public static ClimatisationState fromString(String value) {
        return new ClimatisationState(value);
    }

    public String toString() {
        return value;
    }
}

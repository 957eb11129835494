package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWACompromisationState {

    private final String value;

    private DWACompromisationState(String value) {
        this.value = value;
    }

    /**
     * Each call yields a new object, and equals is not overridden; compare the toString text.
     */
    public static DWACompromisationState fromString(String value) {
        return new DWACompromisationState(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class AntennaStateType {

    private final String value;

    private AntennaStateType(String value) {
        this.value = value;
    }

    /**
     * Returns a new instance on every call, and equality is by identity, so compare toString
     * values instead.
     */
    public static AntennaStateType fromString(String value) {
        return new AntennaStateType(value);
    }

    public String toString() {
        return value;
    }
}

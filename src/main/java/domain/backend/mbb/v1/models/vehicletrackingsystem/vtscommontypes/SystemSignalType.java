package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SystemSignalType {

    private final String value;

    private SystemSignalType(String value) {
        this.value = value;
    }

    /**
     * No allowed-value check; two instances from the same text are different, unequal objects.
     */
    public static SystemSignalType fromString(String value) {
        return new SystemSignalType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SystemStateType {

    private final String value;

    private SystemStateType(String value) {
        this.value = value;
    }

    /**
     * Wraps whatever string is given, null included; compare values through toString(), not
     * equals.
     */
    public static SystemStateType fromString(String value) {
        return new SystemStateType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ModificationStateType {

    private final String value;

    private ModificationStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is kept as is; equality between instances is identity, so compare toString().
     */
    public static ModificationStateType fromString(String value) {
        return new ModificationStateType(value);
    }

    public String toString() {
        return value;
    }
}

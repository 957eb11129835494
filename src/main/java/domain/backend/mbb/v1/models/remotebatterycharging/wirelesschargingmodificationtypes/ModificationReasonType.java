package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ModificationReasonType {

    private final String value;

    private ModificationReasonType(String value) {
        this.value = value;
    }

    /**
     * Shared by both wireless state types; each call yields a new, unchecked instance.
     */
    public static ModificationReasonType fromString(String value) {
        return new ModificationReasonType(value);
    }

    public String toString() {
        return value;
    }
}

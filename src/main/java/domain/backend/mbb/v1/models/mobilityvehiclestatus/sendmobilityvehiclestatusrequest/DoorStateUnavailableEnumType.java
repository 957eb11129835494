package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DoorStateUnavailableEnumType {

    private final String value;

    private DoorStateUnavailableEnumType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted, null included; equals is identity, so compare by toString() instead.
     */
    public static DoorStateUnavailableEnumType fromString(String value) {
        return new DoorStateUnavailableEnumType(value);
    }

    public String toString() {
        return value;
    }
}

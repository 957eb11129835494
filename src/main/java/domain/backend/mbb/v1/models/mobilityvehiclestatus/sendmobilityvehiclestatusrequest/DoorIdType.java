package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DoorIdType {

    private final String value;

    private DoorIdType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, without checking it; equals is identity, so compare
     * toString() results.
     */
    public static DoorIdType fromString(String value) {
        return new DoorIdType(value);
    }

    public String toString() {
        return value;
    }
}

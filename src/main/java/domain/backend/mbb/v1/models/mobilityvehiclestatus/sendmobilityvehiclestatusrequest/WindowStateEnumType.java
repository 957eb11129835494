package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class WindowStateEnumType {

    private final String value;

    private WindowStateEnumType(String value) {
        this.value = value;
    }

    public static WindowStateEnumType fromString(String value) {
        return new WindowStateEnumType(value);
    }

    /**
     * Returns the stored text unchanged; no equals is defined, so compare these strings, not
     * instances.
     */
    public String toString() {
        return value;
    }
}

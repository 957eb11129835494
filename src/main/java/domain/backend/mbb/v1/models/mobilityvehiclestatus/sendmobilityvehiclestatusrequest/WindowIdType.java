package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class WindowIdType {

    private final String value;

    private WindowIdType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it against the allowed values.
     */
    public static WindowIdType fromString(String value) {
        return new WindowIdType(value);
    }

    public String toString() {
        return value;
    }
}

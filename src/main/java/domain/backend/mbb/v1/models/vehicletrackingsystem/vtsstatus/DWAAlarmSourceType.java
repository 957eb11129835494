package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWAAlarmSourceType {

    private final String value;

    private DWAAlarmSourceType(String value) {
        this.value = value;
    }

    /**
     * Returns a fresh instance each call, with identity equality, so match on toString.
     */
    public static DWAAlarmSourceType fromString(String value) {
        return new DWAAlarmSourceType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWAAlarmReasonType {

    private final String value;

    private DWAAlarmReasonType(String value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance; equals is not overridden, so compare toString() values.
     */
    public static DWAAlarmReasonType fromString(String value) {
        return new DWAAlarmReasonType(value);
    }

    public String toString() {
        return value;
    }
}

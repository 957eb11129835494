package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWAAlarmStateType {

    private final String value;

    private DWAAlarmStateType(String value) {
        this.value = value;
    }

    public static DWAAlarmStateType fromString(String value) {
        return new DWAAlarmStateType(value);
    }

    /**
     * Returns exactly the text given to fromString, which may be null.
     */
    public String toString() {
        return value;
    }
}

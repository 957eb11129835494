package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWAActiveStateType {

    private final String value;

    private DWAActiveStateType(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values: any text, including null, is wrapped unchanged.
     */
    public static DWAActiveStateType fromString(String value) {
        return new DWAActiveStateType(value);
    }

    public String toString() {
        return value;
    }
}

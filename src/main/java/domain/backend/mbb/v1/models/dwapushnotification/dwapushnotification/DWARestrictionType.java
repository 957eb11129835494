package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWARestrictionType {

    private final String value;

    private DWARestrictionType(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values: any text, including null, is wrapped unchanged.
     */
    public static DWARestrictionType fromString(String value) {
        return new DWARestrictionType(value);
    }

    public String toString() {
        return value;
    }
}

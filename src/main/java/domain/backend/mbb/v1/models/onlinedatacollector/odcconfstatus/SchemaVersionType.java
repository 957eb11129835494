package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SchemaVersionType {

    private final String value;

    private SchemaVersionType(String value) {
        this.value = value;
    }

    public static SchemaVersionType fromString(String value) {
        return new SchemaVersionType(value);
    }

    /**
     * Returns the version text unchanged, or null if null was passed in.
     */
    public String toString() {
        return value;
    }
}

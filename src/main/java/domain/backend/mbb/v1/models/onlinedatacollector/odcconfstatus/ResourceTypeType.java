package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ResourceTypeType {

    private final String value;

    private ResourceTypeType(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values; the text is kept exactly as given.
     */
    public static ResourceTypeType fromString(String value) {
        return new ResourceTypeType(value);
    }

    public String toString() {
        return value;
    }
}

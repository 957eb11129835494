package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class BusTypeType {

    private final String value;

    /**
     * Private: instances come only from fromString, which stores the text unchecked.
     */
    private BusTypeType(String value) {
        this.value = value;
    }

    public static BusTypeType fromString(String value) {
        return new BusTypeType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class OLBtripType {

    private final String value;

    private OLBtripType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text unchecked, null included. equals is identity, so compare the toString()
     * results.
     */
    public static OLBtripType fromString(String value) {
        return new OLBtripType(value);
    }

    public String toString() {
        return value;
    }
}

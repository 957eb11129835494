package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class OLBsubmitStateType {

    private final String value;

    private OLBsubmitStateType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text unchecked, null included. equals is identity, so compare the toString()
     * results.
     */
    public static OLBsubmitStateType fromString(String value) {
        return new OLBsubmitStateType(value);
    }

    public String toString() {
        return value;
    }
}

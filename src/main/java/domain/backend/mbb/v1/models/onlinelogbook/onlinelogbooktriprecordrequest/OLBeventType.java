package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class OLBeventType {

    private final String value;

    private OLBeventType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text unchecked, null included. equals is identity, so compare the toString()
     * results.
     */
    public static OLBeventType fromString(String value) {
        return new OLBeventType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SignaturCheckFailedType {

    private final String value;

    /**
     * Text wrapper used as the reason of SignatureCheckFailedType; the two class names differ by
     * one letter.
     */
    private SignaturCheckFailedType(String value) {
        this.value = value;
    }

    public static SignaturCheckFailedType fromString(String value) {
        return new SignaturCheckFailedType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.plugandcharge.pnccommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ResponseCodeType {

    private final String value;

    private ResponseCodeType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string unchecked, null included; equals is not overridden, so two instances with
     * the same text are not equal.
     */
    public static ResponseCodeType fromString(String value) {
        return new ResponseCodeType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PressureUnit {

    private final String value;

    private PressureUnit(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, without checking it and returns a new instance on each
     * call. Two instances with the same text are not equal.
     */
    public static PressureUnit fromString(String value) {
        return new PressureUnit(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ElementPositionType {

    private final String value;

    private ElementPositionType(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance on every call and does not override equals. Two positions with the
     * same text are therefore not equal.
     */
    public static ElementPositionType fromString(String value) {
        return new ElementPositionType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class IdCriteriaType {

    private final String value;

    private IdCriteriaType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, and builds a new instance on every call.
     */
    public static IdCriteriaType fromString(String value) {
        return new IdCriteriaType(value);
    }

    public String toString() {
        return value;
    }
}

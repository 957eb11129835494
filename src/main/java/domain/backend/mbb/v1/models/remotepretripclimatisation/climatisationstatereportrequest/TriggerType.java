package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TriggerType {

    private final String value;

    private TriggerType(String value) {
        this.value = value;
    }

    /**
     * Returns a new instance on every call and does not override equals, so comparisons go by
     * identity only.
     */
    public static TriggerType fromString(String value) {
        return new TriggerType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ActivationRuleType {

    private final String value;

    private ActivationRuleType(String value) {
        this.value = value;
    }

    /**
     * A new instance per call; identical texts give objects that are not equal.
     */
    public static ActivationRuleType fromString(String value) {
        return new ActivationRuleType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DeactivationRuleType {

    private final String value;

    private DeactivationRuleType(String value) {
        this.value = value;
    }

    public static DeactivationRuleType fromString(String value) {
        return new DeactivationRuleType(value);
    }

    /**
     * Returns the stored text unchanged, or null if fromString was given null.
     */
    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class NotificationRuleType {

    private final String value;

    private NotificationRuleType(String value) {
        this.value = value;
    }

    public static NotificationRuleType fromString(String value) {
        return new NotificationRuleType(value);
    }

    /**
     * Returns exactly the text given to fromString, which may be null.
     */
    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class NotificationContent {

    private final String value;

    private NotificationContent(String value) {
        this.value = value;
    }

    /**
     * Wraps the text unchecked; equality is identity, not text, since equals isn't overridden.
     */
    public static NotificationContent fromString(String value) {
        return new NotificationContent(value);
    }

    public String toString() {
        return value;
    }
}

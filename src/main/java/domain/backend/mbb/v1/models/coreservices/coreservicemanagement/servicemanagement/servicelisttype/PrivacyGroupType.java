package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PrivacyGroupType {

    private final String value;

    private PrivacyGroupType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted unchanged, null included; each call creates a distinct instance.
     */
    public static PrivacyGroupType fromString(String value) {
        return new PrivacyGroupType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class AuthLevelType {

    private final String value;

    private AuthLevelType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, unchecked; equality is by instance, not by text.
     */
    public static AuthLevelType fromString(String value) {
        return new AuthLevelType(value);
    }

    public String toString() {
        return value;
    }
}

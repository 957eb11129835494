package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class RoleType {

    /**
     * Builds a new instance per call with no value check or equals override, so compare by
     * toString().
     */
    private final String value;

    private RoleType(String value) {
        this.value = value;
    }

    public static RoleType fromString(String value) {
        return new RoleType(value);
    }

    public String toString() {
        return value;
    }
}

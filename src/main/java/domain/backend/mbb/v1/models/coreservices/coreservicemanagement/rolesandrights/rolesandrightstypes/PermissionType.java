package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PermissionType {

    /**
     * Builds a new instance per call with no value check and no equals override, so compare by
     * toString().
     */
    private final String value;

    private PermissionType(String value) {
        this.value = value;
    }

    public static PermissionType fromString(String value) {
        return new PermissionType(value);
    }

    public String toString() {
        return value;
    }
}

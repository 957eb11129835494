package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleUserType {

    private final String value;

    private VehicleUserType(String value) {
        this.value = value;
    }

    public static VehicleUserType fromString(String value) {
        return new VehicleUserType(value);
    }

    public String toString() {
        return value;
    }
}

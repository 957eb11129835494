package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EnrollmentStatusType {

    private final String value;

    private EnrollmentStatusType(String value) {
        this.value = value;
    }

    /**
     * Each call builds a new instance and equals is not overridden, so compare toString() values.
     */
    public static EnrollmentStatusType fromString(String value) {
        return new EnrollmentStatusType(value);
    }

    public String toString() {
        return value;
    }
}

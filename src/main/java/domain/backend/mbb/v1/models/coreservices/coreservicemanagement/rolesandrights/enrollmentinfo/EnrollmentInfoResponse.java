/*
 * Response wrapper holding one optional EnrollmentInfoType and reporting a fixed schema name, the
 * same one GetEnrollmentStateRequest returns.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

public class EnrollmentInfoResponse {

    private EnrollmentInfoType enrollmentInfo;

    public String getXSDschemaName() {
        return "enrollmentInfo";
    }

    public EnrollmentInfoType getEnrollmentInfo() {
        return enrollmentInfo;
    }

    public void setEnrollmentInfo(EnrollmentInfoType enrollmentInfo) {
        this.enrollmentInfo = enrollmentInfo;
    }

    /**
     * False until the setter stores a non-null value.
     */
    public boolean hasEnrollmentInfo() {
        return enrollmentInfo != null;
    }
}

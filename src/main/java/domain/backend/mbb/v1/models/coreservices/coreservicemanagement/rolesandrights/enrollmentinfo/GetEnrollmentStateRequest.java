/*
 * Field-free request that reports the same schema name as EnrollmentInfoResponse.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

public class GetEnrollmentStateRequest {

    public String getXSDschemaName() {
        return "enrollmentInfo";
    }
}

/*
 * Field-free request whose only behavior is returning a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

public class FpiTransmissionPreparationRequest {

    public String getXSDschemaName() {
        return "rolesAndRights";
    }
}

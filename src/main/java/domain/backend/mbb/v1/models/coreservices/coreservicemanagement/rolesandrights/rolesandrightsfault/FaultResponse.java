/*
 * Response wrapper for the FaultType of the rolesandrightsfault package, not the rarfault one,
 * under the rolesAndRights schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

public class FaultResponse {

    private FaultType fault;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public FaultType getFault() {
        return fault;
    }

    public void setFault(FaultType fault) {
        this.fault = fault;
    }

    public boolean hasFault() {
        return fault != null;
    }
}

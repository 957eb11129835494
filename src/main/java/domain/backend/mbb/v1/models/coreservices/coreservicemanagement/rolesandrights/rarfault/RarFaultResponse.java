/*
 * Response wrapper for the FaultType of this package, held in rarFault and reported under the
 * rolesAndRights schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

public class RarFaultResponse {

    private FaultType rarFault;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public FaultType getRarFault() {
        return rarFault;
    }

    public void setRarFault(FaultType rarFault) {
        this.rarFault = rarFault;
    }

    public boolean hasRarFault() {
        return rarFault != null;
    }
}

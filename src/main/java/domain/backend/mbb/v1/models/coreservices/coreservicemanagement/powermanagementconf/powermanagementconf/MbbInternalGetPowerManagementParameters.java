/*
 * Wraps one optional GetPowerManagementParameters, which holds no data. The only information here
 * is whether the inner object is non-null, as hasGetPowerManagementParameters reports.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class MbbInternalGetPowerManagementParameters {

    private GetPowerManagementParameters getPowerManagementParameters;

    public GetPowerManagementParameters getGetPowerManagementParameters() {
        return getPowerManagementParameters;
    }

    public void setGetPowerManagementParameters(GetPowerManagementParameters getPowerManagementParameters) {
        this.getPowerManagementParameters = getPowerManagementParameters;
    }

    public boolean hasGetPowerManagementParameters() {
        return getPowerManagementParameters != null;
    }
}

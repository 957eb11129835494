/*
 * Wraps one optional SetPowerManagementParameters, which in turn wraps PowerManagementParameters.
 * hasSetPowerManagementParameters checks the outer level only and says nothing about whether the
 * inner parameters are set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class MbbInternalSetPowerManagementParameters {

    private SetPowerManagementParameters setPowerManagementParameters;

    public SetPowerManagementParameters getSetPowerManagementParameters() {
        return setPowerManagementParameters;
    }

    public void setSetPowerManagementParameters(SetPowerManagementParameters setPowerManagementParameters) {
        this.setPowerManagementParameters = setPowerManagementParameters;
    }

    public boolean hasSetPowerManagementParameters() {
        return setPowerManagementParameters != null;
    }
}

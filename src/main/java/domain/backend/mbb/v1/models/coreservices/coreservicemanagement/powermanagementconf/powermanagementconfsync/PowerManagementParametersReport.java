/*
 * Wraps one optional PowerManagementParameters under the constant schema name
 * "powerManagementConf". SetPowerManagementParameters carries the same parameter type, so a report
 * and a set request share one structure.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;

public class PowerManagementParametersReport {

    private PowerManagementParameters powerManagementParameters;

    public String getXSDschemaName() {
        return "powerManagementConf";
    }

    public PowerManagementParameters getPowerManagementParameters() {
        return powerManagementParameters;
    }

    public void setPowerManagementParameters(PowerManagementParameters powerManagementParameters) {
        this.powerManagementParameters = powerManagementParameters;
    }

    /**
     * Checks only the outer reference, not the fields of the parameters.
     */
    public boolean hasPowerManagementParameters() {
        return powerManagementParameters != null;
    }
}

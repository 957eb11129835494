/*
 * Wraps one optional PowerManagementParameters. The has method checks only that reference for
 * null, not the fields inside it, and a null argument to the setter clears it.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class SetPowerManagementParameters {

    private PowerManagementParameters powerManagementParameters;

    public PowerManagementParameters getPowerManagementParameters() {
        return powerManagementParameters;
    }

    public void setPowerManagementParameters(PowerManagementParameters powerManagementParameters) {
        this.powerManagementParameters = powerManagementParameters;
    }

    public boolean hasPowerManagementParameters() {
        return powerManagementParameters != null;
    }
}

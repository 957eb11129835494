package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

public class PowerManagementParametersReport {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters powerManagementParameters;

    public String getXSDschemaName() {
        return "powerManagementConf";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters getPowerManagementParameters() {
        return powerManagementParameters;
    }

    public void setPowerManagementParameters(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters powerManagementParameters) {
        this.powerManagementParameters = powerManagementParameters;
    }

    public boolean hasPowerManagementParameters() {
        return powerManagementParameters != null;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

public class SetPowerManagementParametersError {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess setPowerManagementParametersError;

    public String getXSDschemaName() {
        return "powerManagementConf";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess getSetPowerManagementParametersError() {
        return setPowerManagementParametersError;
    }

    public void setSetPowerManagementParametersError(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess setPowerManagementParametersError) {
        this.setPowerManagementParametersError = setPowerManagementParametersError;
    }

    public boolean hasSetPowerManagementParametersError() {
        return setPowerManagementParametersError != null;
    }
}

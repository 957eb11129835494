/*
 * Holds one optional SetPowerManagementParametersSuccess instance, a class with no fields, under
 * the constant schema name "powerManagementConf". The object therefore conveys only whether that
 * inner element is present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;

public class SetPowerManagementParametersError {

    private SetPowerManagementParametersSuccess setPowerManagementParametersError;

    public String getXSDschemaName() {
        return "powerManagementConf";
    }

    public SetPowerManagementParametersSuccess getSetPowerManagementParametersError() {
        return setPowerManagementParametersError;
    }

    public void setSetPowerManagementParametersError(SetPowerManagementParametersSuccess setPowerManagementParametersError) {
        this.setPowerManagementParametersError = setPowerManagementParametersError;
    }

    /**
     * True once a non-null element has been set; passing null to the setter makes it false again.
     */
    public boolean hasSetPowerManagementParametersError() {
        return setPowerManagementParametersError != null;
    }
}

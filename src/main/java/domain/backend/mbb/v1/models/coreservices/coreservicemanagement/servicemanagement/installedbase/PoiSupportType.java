/*
 * Adds one enable/disable service state to what ServiceEntryType provides, so a POI support entry
 * can stand wherever a service entry is expected and still carry that state.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;

public class PoiSupportType extends ServiceEntryType {

    private EnableDisableServiceState enableDisableServiceState;

    public EnableDisableServiceState getEnableDisableServiceState() {
        return enableDisableServiceState;
    }

    public void setEnableDisableServiceState(EnableDisableServiceState enableDisableServiceState) {
        this.enableDisableServiceState = enableDisableServiceState;
    }

    /**
     * Checks only this subclass field, not anything inherited from ServiceEntryType.
     */
    public boolean hasEnableDisableServiceState() {
        return enableDisableServiceState != null;
    }
}

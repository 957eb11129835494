package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;

public class PoiSupportType extends ServiceEntryType {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState enableDisableServiceState;

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState getEnableDisableServiceState() {
        return enableDisableServiceState;
    }

    public void setEnableDisableServiceState(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState enableDisableServiceState) {
        this.enableDisableServiceState = enableDisableServiceState;
    }

    public boolean hasEnableDisableServiceState() {
        return enableDisableServiceState != null;
    }
}

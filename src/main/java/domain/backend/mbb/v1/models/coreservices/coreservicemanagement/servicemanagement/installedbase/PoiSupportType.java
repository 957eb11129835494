package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class PoiSupportType {

    private List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType> backendInfo = new ArrayList<>();
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState codedServiceState;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState enableDisableServiceState;
    private String id;
    private List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType> jobEntry = new ArrayList<>();
    private List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType> operationEntry = new ArrayList<>();
    private String serviceVersion;

    public List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType> getBackendInfo() {
        return backendInfo;
    }

    public void setBackendInfo(List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType> backendInfo) {
        this.backendInfo = backendInfo;
    }

    public boolean hasBackendInfo() {
        return backendInfo != null && !backendInfo.isEmpty();
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState getCodedServiceState() {
        return codedServiceState;
    }

    public void setCodedServiceState(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState codedServiceState) {
        this.codedServiceState = codedServiceState;
    }

    public boolean hasCodedServiceState() {
        return codedServiceState != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState getEnableDisableServiceState() {
        return enableDisableServiceState;
    }

    public void setEnableDisableServiceState(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState enableDisableServiceState) {
        this.enableDisableServiceState = enableDisableServiceState;
    }

    public boolean hasEnableDisableServiceState() {
        return enableDisableServiceState != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType> getJobEntry() {
        return jobEntry;
    }

    public void setJobEntry(List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType> jobEntry) {
        this.jobEntry = jobEntry;
    }

    public boolean hasJobEntry() {
        return jobEntry != null && !jobEntry.isEmpty();
    }

    public List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType> getOperationEntry() {
        return operationEntry;
    }

    public void setOperationEntry(List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType> operationEntry) {
        this.operationEntry = operationEntry;
    }

    public boolean hasOperationEntry() {
        return operationEntry != null && !operationEntry.isEmpty();
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public boolean hasServiceVersion() {
        return serviceVersion != null;
    }
}

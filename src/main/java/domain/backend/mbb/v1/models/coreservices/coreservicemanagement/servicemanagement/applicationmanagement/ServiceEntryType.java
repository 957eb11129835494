/*
 * Describes one service through an id, a version, a coded state, and three lists of backend info,
 * job entries and operation entries. The lists start empty so callers can add to them through the
 * getters. Each list's has method is false both for an empty list and for null. The scalar fields
 * count as present when non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import java.util.ArrayList;
import java.util.List;

public class ServiceEntryType {

    private List<BackendInfoType> backendInfo = new ArrayList<>();
    /**
     * CodedServiceState keeps its text as given and does not override equals, so compare states by
     * toString().
     */
    private CodedServiceState codedServiceState;
    private String id;
    private List<JobEntryType> jobEntry = new ArrayList<>();
    private List<OperationEntryType> operationEntry = new ArrayList<>();
    private String serviceVersion;

    public List<BackendInfoType> getBackendInfo() {
        return backendInfo;
    }

    /**
     * Stores the caller's list reference. Passing null makes getBackendInfo return null, so later
     * code that adds to the list must check for null first.
     */
    public void setBackendInfo(List<BackendInfoType> backendInfo) {
        this.backendInfo = backendInfo;
    }

    public boolean hasBackendInfo() {
        return backendInfo != null && !backendInfo.isEmpty();
    }

    public CodedServiceState getCodedServiceState() {
        return codedServiceState;
    }

    public void setCodedServiceState(CodedServiceState codedServiceState) {
        this.codedServiceState = codedServiceState;
    }

    public boolean hasCodedServiceState() {
        return codedServiceState != null;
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

    public List<JobEntryType> getJobEntry() {
        return jobEntry;
    }

    /**
     * The same rule applies here: after a null is set, hasJobEntry is false but getJobEntry
     * returns null rather than an empty list.
     */
    public void setJobEntry(List<JobEntryType> jobEntry) {
        this.jobEntry = jobEntry;
    }

    public boolean hasJobEntry() {
        return jobEntry != null && !jobEntry.isEmpty();
    }

    public List<OperationEntryType> getOperationEntry() {
        return operationEntry;
    }

    public void setOperationEntry(List<OperationEntryType> operationEntry) {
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

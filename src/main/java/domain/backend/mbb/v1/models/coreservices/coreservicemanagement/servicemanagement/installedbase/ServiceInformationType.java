/*
 * Describes a service by name and version text plus a list of backend info entries. The list
 * starts empty and its has-check also needs an element, while the two strings count as present
 * whenever they are non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;

import java.util.ArrayList;
import java.util.List;

public class ServiceInformationType {

    private List<BackendInfoType> backendInfo = new ArrayList<>();
    private String name;
    private String version;

    /**
     * Returns the live list, so adding through it changes this object.
     */
    public List<BackendInfoType> getBackendInfo() {
        return backendInfo;
    }

    /**
     * Takes the given list as is; null makes getBackendInfo return null and hasBackendInfo false.
     */
    public void setBackendInfo(List<BackendInfoType> backendInfo) {
        this.backendInfo = backendInfo;
    }

    public boolean hasBackendInfo() {
        return backendInfo != null && !backendInfo.isEmpty();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}

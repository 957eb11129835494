/*
 * List wrapper for SoftwareModuleInfoType entries that starts empty; the getter returns the live
 * list, and setSoftwareModuleInfo replaces it, null included.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.ArrayList;
import java.util.List;

public class SoftwareModuleInfoListType {

    private List<SoftwareModuleInfoType> softwareModuleInfo = new ArrayList<>();

    public List<SoftwareModuleInfoType> getSoftwareModuleInfo() {
        return softwareModuleInfo;
    }

    public void setSoftwareModuleInfo(List<SoftwareModuleInfoType> softwareModuleInfo) {
        this.softwareModuleInfo = softwareModuleInfo;
    }

    /**
     * Null or empty reads as absent.
     */
    public boolean hasSoftwareModuleInfo() {
        return softwareModuleInfo != null && !softwareModuleInfo.isEmpty();
    }
}

/*
 * Wraps a list of per-service version entries; the list starts empty and hasVersionNumber needs it
 * non-null with at least one entry.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class VersionNumbersType {

    private List<VersionNumberType> versionNumber = new ArrayList<>();

    public List<VersionNumberType> getVersionNumber() {
        return versionNumber;
    }

    /**
     * Null replaces the list, after which getVersionNumber returns null.
     */
    public void setVersionNumber(List<VersionNumberType> versionNumber) {
        this.versionNumber = versionNumber;
    }

    public boolean hasVersionNumber() {
        return versionNumber != null && !versionNumber.isEmpty();
    }
}

/*
 * Wraps the list of installed-base entries that a put request carries.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class InstalledBaseCollectionType {

    /**
     * Starts as an empty ArrayList, so entries can be added through getInstalledBase without first
     * calling the setter.
     */
    private List<InstalledBaseType> installedBase = new ArrayList<>();

    public List<InstalledBaseType> getInstalledBase() {
        return installedBase;
    }

    public void setInstalledBase(List<InstalledBaseType> installedBase) {
        this.installedBase = installedBase;
    }

    /**
     * False both when the list was replaced with null and when it has no elements, so callers need
     * only this one check.
     */
    public boolean hasInstalledBase() {
        return installedBase != null && !installedBase.isEmpty();
    }
}

/*
 * Carries the ModuleList that names which modules a download request asks for.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;

public class DownloadResourcesRequestType {

    private ModuleList requestedModules;

    public ModuleList getRequestedModules() {
        return requestedModules;
    }

    public void setRequestedModules(ModuleList requestedModules) {
        this.requestedModules = requestedModules;
    }

    /**
     * True even for a set but empty ModuleList; ModuleList.hasModule tests for actual entries.
     */
    public boolean hasRequestedModules() {
        return requestedModules != null;
    }
}

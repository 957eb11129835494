package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest;

public class DownloadResourcesRequestType {

    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList requestedModules;

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList getRequestedModules() {
        return requestedModules;
    }

    public void setRequestedModules(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList requestedModules) {
        this.requestedModules = requestedModules;
    }

    public boolean hasRequestedModules() {
        return requestedModules != null;
    }
}

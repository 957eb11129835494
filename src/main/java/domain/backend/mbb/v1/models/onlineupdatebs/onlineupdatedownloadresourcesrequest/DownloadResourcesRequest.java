/*
 * Outer request for downloading resources: it wraps one DownloadResourcesRequestType and reports a
 * fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest;

public class DownloadResourcesRequest {

    private DownloadResourcesRequestType resourceRequest;

    public String getXSDschemaName() {
        return "onlineUpdateDownloadResourcesRequest";
    }

    public DownloadResourcesRequestType getResourceRequest() {
        return resourceRequest;
    }

    public void setResourceRequest(DownloadResourcesRequestType resourceRequest) {
        this.resourceRequest = resourceRequest;
    }

    /**
     * Checks only for null; whether any modules are listed is decided inside the nested type.
     */
    public boolean hasResourceRequest() {
        return resourceRequest != null;
    }
}

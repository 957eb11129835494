/*
 * Outer download response: it wraps one OnlineUpdateDownloadResponseType and reports a fixed
 * schema name. hasDownloadResources is a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class DownloadResponse {

    private OnlineUpdateDownloadResponseType downloadResources;

    /**
     * Constant whatever the content, so it can be read before the payload is set or without
     * setting it at all.
     */
    public String getXSDschemaName() {
        return "onlineUpdateDownloadResourcesResponse";
    }

    public OnlineUpdateDownloadResponseType getDownloadResources() {
        return downloadResources;
    }

    public void setDownloadResources(OnlineUpdateDownloadResponseType downloadResources) {
        this.downloadResources = downloadResources;
    }

    public boolean hasDownloadResources() {
        return downloadResources != null;
    }
}

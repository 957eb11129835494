/*
 * Holds a download hash string and a method string for a Manifest. Unlike ModuleLinkFileHashes, it
 * has no decrypted hash.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

public class ManifestFileHashes {

    /**
     * The capitalised field name gives the accessors getFHDownload and setFHDownload.
     */
    private String FHDownload;
    private String method;

    public String getFHDownload() {
        return FHDownload;
    }

    public void setFHDownload(String FHDownload) {
        this.FHDownload = FHDownload;
    }

    public boolean hasFHDownload() {
        return FHDownload != null;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean hasMethod() {
        return method != null;
    }
}

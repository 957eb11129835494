/*
 * Holds the two hash strings FHDecrypted and FHDownload along with a method string, all optional.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class ModuleLinkFileHashes {

    /**
     * The field names keep their capitalised form, so the accessors are getFHDecrypted and
     * setFHDecrypted rather than camel case.
     */
    private String FHDecrypted;
    private String FHDownload;
    private String method;

    public String getFHDecrypted() {
        return FHDecrypted;
    }

    public void setFHDecrypted(String FHDecrypted) {
        this.FHDecrypted = FHDecrypted;
    }

    /**
     * A null test only; nothing here compares the hash strings with each other or with a file.
     */
    public boolean hasFHDecrypted() {
        return FHDecrypted != null;
    }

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

/*
 * Three optional strings, each with a getter, a setter and a null-based presence check; this class
 * has the same shape as onlineupdatejobtypes.CallbacksType but is a separate type.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

public class CallbacksType {

    private String details;
    private String documentation;
    private String download;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Empty strings count as present here and in the other two checks; only null is absent.
     */
    public boolean hasDetails() {
        return details != null;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String documentation) {
        this.documentation = documentation;
    }

    public boolean hasDocumentation() {
        return documentation != null;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public boolean hasDownload() {
        return download != null;
    }
}

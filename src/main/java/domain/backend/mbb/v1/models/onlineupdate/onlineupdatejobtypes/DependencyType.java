/*
 * Holds one optional fileIDRef string; hasFileIDRef is a null check, so an empty string counts as
 * present.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

public class DependencyType {

    private String fileIDRef;

    public String getFileIDRef() {
        return fileIDRef;
    }

    public void setFileIDRef(String fileIDRef) {
        this.fileIDRef = fileIDRef;
    }

    public boolean hasFileIDRef() {
        return fileIDRef != null;
    }
}

/*
 * Groups inline files and file references in two lists that start empty; the getters return the
 * live lists, so callers can add to them.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

import java.util.ArrayList;
import java.util.List;

public class FilesType {

    private List<FileType> file = new ArrayList<>();
    private List<FileRefType> fileRef = new ArrayList<>();

    public List<FileType> getFile() {
        return file;
    }

    public void setFile(List<FileType> file) {
        this.file = file;
    }

    /**
     * Null and an empty list both read as absent; hasFileRef follows the same rule.
     */
    public boolean hasFile() {
        return file != null && !file.isEmpty();
    }

    public List<FileRefType> getFileRef() {
        return fileRef;
    }

    public void setFileRef(List<FileRefType> fileRef) {
        this.fileRef = fileRef;
    }

    public boolean hasFileRef() {
        return fileRef != null && !fileRef.isEmpty();
    }
}

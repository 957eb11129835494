/*
 * References a file by id, type, version, hash and size with optional dependencies, and has no
 * byte data field, unlike FileType in this package. Strings and dependencies are absent when null;
 * the primitive filesize carries its presence in hasFilesizeValue.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

public class FileRefType {

    private DependencyType dependencies;
    private long filesize;
    /**
     * False until setFilesize is first called, then true for good.
     */
    private boolean hasFilesizeValue;
    private String hash;
    private String id;
    private String type;
    private String version;

    public DependencyType getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependencyType dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Null check only; the DependencyType may itself lack a fileIDRef.
     */
    public boolean hasDependencies() {
        return dependencies != null;
    }

    public long getFilesize() {
        return filesize;
    }

    /**
     * Marks size present even for 0, so hasFilesize, not the value, tells an explicit 0 from an
     * unset one.
     */
    public void setFilesize(long filesize) {
        this.filesize = filesize;
        this.hasFilesizeValue = true;
    }

    public boolean hasFilesize() {
        return hasFilesizeValue;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean hasHash() {
        return hash != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}

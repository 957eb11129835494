package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

public class Manifest {

    private ManifestFileHashes fileHashes;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes fileSizes;
    private String resourceLink;

    public ManifestFileHashes getFileHashes() {
        return fileHashes;
    }

    public void setFileHashes(ManifestFileHashes fileHashes) {
        this.fileHashes = fileHashes;
    }

    public boolean hasFileHashes() {
        return fileHashes != null;
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    public boolean hasFileSizes() {
        return fileSizes != null;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public boolean hasResourceLink() {
        return resourceLink != null;
    }
}

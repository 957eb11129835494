/*
 * Describes one manifest file held by a repair advice response, through its resource link string,
 * its ManifestFileHashes and its FileSizes. Each part is optional.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;

public class Manifest {

    private ManifestFileHashes fileHashes;
    private FileSizes fileSizes;
    /**
     * A plain string; no format check is made.
     */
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

    public FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    /**
     * A null test only; FileSizes.hasFsDownload and hasFsUncompressed report whether each size was
     * set.
     */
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

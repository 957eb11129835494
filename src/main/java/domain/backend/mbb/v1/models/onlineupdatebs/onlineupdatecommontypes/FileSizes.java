/*
 * Holds the download and uncompressed sizes as longs, and is used by module links, module refs and
 * manifests.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

public class FileSizes {

    private long fsDownload;
    /**
     * Each flag is set by its setter and never cleared, so hasFsDownload can tell a size set to 0
     * from one that was never set.
     */
    private boolean hasFsDownloadValue;
    private long fsUncompressed;
    private boolean hasFsUncompressedValue;

    public long getFsDownload() {
        return fsDownload;
    }

    /**
     * No sign or range check is made, and the two sizes are never compared with each other.
     */
    public void setFsDownload(long fsDownload) {
        this.fsDownload = fsDownload;
        this.hasFsDownloadValue = true;
    }

    public boolean hasFsDownload() {
        return hasFsDownloadValue;
    }

    public long getFsUncompressed() {
        return fsUncompressed;
    }

    public void setFsUncompressed(long fsUncompressed) {
        this.fsUncompressed = fsUncompressed;
        this.hasFsUncompressedValue = true;
    }

    public boolean hasFsUncompressed() {
        return hasFsUncompressedValue;
    }
}

/*
 * Ties one Module to its resource link string, its file hashes and its file sizes, forming one
 * entry of a ModuleLinks list. Nested objects are stored by reference, so edits made through a
 * returned FileSizes or ModuleLinkFileHashes change this link. Every field is optional and is
 * checked with a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;

public class ModuleLink {

    private ModuleLinkFileHashes fileHashes;
    private FileSizes fileSizes;
    private Module module;
    /**
     * Kept as a plain string; no URL parsing or format check is done here.
     */
    private String resourceLink;

    public ModuleLinkFileHashes getFileHashes() {
        return fileHashes;
    }

    public void setFileHashes(ModuleLinkFileHashes fileHashes) {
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
     * Tests only for null; FileSizes.hasFsDownload and hasFsUncompressed report whether each size
     * was actually set.
     */
    public boolean hasFileSizes() {
        return fileSizes != null;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public boolean hasModule() {
        return module != null;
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

package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class ModuleLink {

    private ModuleLinkFileHashes fileHashes;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes fileSizes;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module module;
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

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    public boolean hasFileSizes() {
        return fileSizes != null;
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module getModule() {
        return module;
    }

    public void setModule(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module module) {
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

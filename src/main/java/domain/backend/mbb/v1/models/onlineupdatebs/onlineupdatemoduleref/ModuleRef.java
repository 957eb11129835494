package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref;

public class ModuleRef {

    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes fileSizes;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module module;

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
}

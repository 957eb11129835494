/*
 * Pairs a Module with its FileSizes to form one entry of a ModuleRefList. Both fields are optional
 * and held by reference.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;

public class ModuleRef {

    private FileSizes fileSizes;
    private Module module;

    public FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    /**
     * Only a null test; FileSizes keeps its own flags for whether each size was set.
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
}

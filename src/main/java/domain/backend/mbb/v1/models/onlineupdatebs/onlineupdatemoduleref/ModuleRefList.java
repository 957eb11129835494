/*
 * List of ModuleRef entries that serves as the target modules of a repair advice. It starts empty.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref;

import java.util.ArrayList;
import java.util.List;

public class ModuleRefList {

    private List<ModuleRef> moduleRef = new ArrayList<>();

    public List<ModuleRef> getModuleRef() {
        return moduleRef;
    }

    public void setModuleRef(List<ModuleRef> moduleRef) {
        this.moduleRef = moduleRef;
    }

    /**
     * False both for a null list and for an empty one.
     */
    public boolean hasModuleRef() {
        return moduleRef != null && !moduleRef.isEmpty();
    }
}

/*
 * List of Module entries. It starts empty, and getModule returns the stored list itself.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule;

import java.util.ArrayList;
import java.util.List;

public class ModuleList {

    private List<Module> module = new ArrayList<>();

    public List<Module> getModule() {
        return module;
    }

    public void setModule(List<Module> module) {
        this.module = module;
    }

    /**
     * False when the list is null or empty.
     */
    public boolean hasModule() {
        return module != null && !module.isEmpty();
    }
}

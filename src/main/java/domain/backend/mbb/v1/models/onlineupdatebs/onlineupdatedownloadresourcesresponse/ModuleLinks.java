/*
 * List of ModuleLink entries inside a download response. It starts empty and is returned directly
 * by getModuleLink.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import java.util.ArrayList;
import java.util.List;

public class ModuleLinks {

    private List<ModuleLink> moduleLink = new ArrayList<>();

    public List<ModuleLink> getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(List<ModuleLink> moduleLink) {
        this.moduleLink = moduleLink;
    }

    /**
     * False both after setModuleLink(null) and while the list has no entries.
     */
    public boolean hasModuleLink() {
        return moduleLink != null && !moduleLink.isEmpty();
    }
}

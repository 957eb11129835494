/*
 * Holds a list of plug type strings, empty at first. hasPlugType is true only for a non-null list
 * with at least one entry.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.ArrayList;
import java.util.List;

public class CompatiblePlugTypesType {

    private List<String> plugType = new ArrayList<>();

    public List<String> getPlugType() {
        return plugType;
    }

    public void setPlugType(List<String> plugType) {
        this.plugType = plugType;
    }

    public boolean hasPlugType() {
        return plugType != null && !plugType.isEmpty();
    }
}

/*
 * Holds a list of fsId strings, empty at first. hasFsId is false for an empty or a null list.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.ArrayList;
import java.util.List;

public class FsIdsType {

    private List<String> fsId = new ArrayList<>();

    public List<String> getFsId() {
        return fsId;
    }

    public void setFsId(List<String> fsId) {
        this.fsId = fsId;
    }

    public boolean hasFsId() {
        return fsId != null && !fsId.isEmpty();
    }
}

/*
 * Holds a version string and an ordered list of DataGroup entries.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.ArrayList;
import java.util.List;

public class ObdcData {

    /**
     * Starts empty, so hasDataGroup stays false until an entry is added through getDataGroup or a
     * non-empty list is set. setDataGroup keeps the caller's list itself.
     */
    private List<DataGroup> dataGroup = new ArrayList<>();
    private String version;

    public List<DataGroup> getDataGroup() {
        return dataGroup;
    }

    public void setDataGroup(List<DataGroup> dataGroup) {
        this.dataGroup = dataGroup;
    }

    public boolean hasDataGroup() {
        return dataGroup != null && !dataGroup.isEmpty();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}

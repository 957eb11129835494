/*
 * Holds data group ids as strings in a list that starts empty. hasDataGroupId() needs a non-null
 * list with at least one entry.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import java.util.ArrayList;
import java.util.List;

public class DataGroupsToBeSentListType {

    private List<String> dataGroupId = new ArrayList<>();

    public List<String> getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(List<String> dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public boolean hasDataGroupId() {
        return dataGroupId != null && !dataGroupId.isEmpty();
    }
}

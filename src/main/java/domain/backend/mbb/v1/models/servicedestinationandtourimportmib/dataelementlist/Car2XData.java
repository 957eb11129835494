/*
 * Holds a version number and a list of DataGroup trees. The list starts as an empty ArrayList, so
 * callers can add to getGroup directly. setGroup may replace it with null, and getGroup then
 * returns null while hasGroup returns false.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

import java.util.ArrayList;
import java.util.List;

public class Car2XData {

    private List<DataGroup> group = new ArrayList<>();
    private long version;
    private boolean hasVersionValue;

    public List<DataGroup> getGroup() {
        return group;
    }

    public void setGroup(List<DataGroup> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null && !group.isEmpty();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
        this.hasVersionValue = true;
    }

    public boolean hasVersion() {
        return hasVersionValue;
    }
}

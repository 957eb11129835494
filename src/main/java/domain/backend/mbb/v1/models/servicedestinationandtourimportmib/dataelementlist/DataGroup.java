/*
 * Forms a tree node: a group holds its own DataField list, a list of child DataGroup nodes, and an
 * optional id. Both lists start empty and non-null. The has methods return false for an empty list
 * as well as for a null one set through a setter.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

import java.util.ArrayList;
import java.util.List;

public class DataGroup {

    private List<DataField> field = new ArrayList<>();
    private List<DataGroup> group = new ArrayList<>();
    private String id;

    public List<DataField> getField() {
        return field;
    }

    public void setField(List<DataField> field) {
        this.field = field;
    }

    public boolean hasField() {
        return field != null && !field.isEmpty();
    }

    public List<DataGroup> getGroup() {
        return group;
    }

    public void setGroup(List<DataGroup> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null && !group.isEmpty();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}

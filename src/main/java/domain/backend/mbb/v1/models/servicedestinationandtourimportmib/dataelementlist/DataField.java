/*
 * Holds one field as three optional strings, id, unit and value, each counted as present when
 * non-null. An empty string still counts as present, since the has methods test only for null.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

public class DataField {

    private String id;
    private String unit;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}

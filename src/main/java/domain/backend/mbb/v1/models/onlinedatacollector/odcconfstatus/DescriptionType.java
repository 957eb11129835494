/*
 * A key and value string pair used as one entry of GenericProblemType's description list; each
 * part is optional on its own and counts as present only when non-null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class DescriptionType {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasKey() {
        return key != null;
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

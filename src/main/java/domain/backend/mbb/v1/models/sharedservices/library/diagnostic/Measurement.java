/*
 * Holds a key, unit and value, all as strings, so a numeric value arrives unparsed and unlinked to
 * its unit. Each part can be missing independently, and each has method tests only for null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

public class Measurement {

    private String key;
    private String unit;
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

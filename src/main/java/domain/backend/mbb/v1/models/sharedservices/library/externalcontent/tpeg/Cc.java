/*
 * Holds a value and a unit, both as strings, unlike the long-valued size classes in this package.
 * Each is stored without parsing and counts as present when non-null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class Cc {

    private String primitiveTypeValue;
    private String unit;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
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
}

/*
 * An odometer reading stored as unparsed text, alongside an optional unit; each part is present
 * only when non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

public class OdometerType {

    private String primitiveTypeValue;
    private UnitType unit;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public UnitType getUnit() {
        return unit;
    }

    /**
     * Takes a UnitType, which callers build with UnitType.fromString.
     */
    public void setUnit(UnitType unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return unit != null;
    }
}

/*
 * Holds a distance as two optional whole numbers, a unit code and an amount, each with a presence
 * flag raised by its setter.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

public class DistanceType {

    private long unit;
    private boolean hasUnitValue;
    private long value;
    /**
     * Named hasValueValue because the data field itself is called value; it records whether
     * setValue was ever called.
     */
    private boolean hasValueValue;

    public long getUnit() {
        return unit;
    }

    public void setUnit(long unit) {
        this.unit = unit;
        this.hasUnitValue = true;
    }

    public boolean hasUnit() {
        return hasUnitValue;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
        this.hasValueValue = true;
    }

    public boolean hasValue() {
        return hasValueValue;
    }
}

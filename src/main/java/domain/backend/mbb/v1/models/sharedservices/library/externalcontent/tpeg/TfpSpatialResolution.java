/*
 * Holds a long amount and a unit string, referenced from App. The amount uses a presence flag, and
 * the unit uses a null check.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class TfpSpatialResolution {

    private long primitiveTypeValue;
    private boolean hasPrimitiveTypeValueValue;
    private String unit;

    public long getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    /**
     * The amount is stored without conversion. After the first call, hasPrimitiveTypeValue stays
     * true even if 0 is stored.
     */
    public void setPrimitiveTypeValue(long primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
        this.hasPrimitiveTypeValueValue = true;
    }

    public boolean hasPrimitiveTypeValue() {
        return hasPrimitiveTypeValueValue;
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

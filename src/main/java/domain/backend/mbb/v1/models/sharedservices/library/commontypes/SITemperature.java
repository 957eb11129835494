/*
 * Pairs a long temperature reading with an optional MeasurementState. A separate flag records
 * whether the reading was set.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class SITemperature {

    private long primitiveTypeValue;
    /**
     * Turns true on the first setPrimitiveTypeValue call and stays true. Without it, a reading of
     * 0 and no reading would look the same.
     */
    private boolean hasPrimitiveTypeValueValue;
    private MeasurementState state;

    public long getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(long primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
        this.hasPrimitiveTypeValueValue = true;
    }

    public boolean hasPrimitiveTypeValue() {
        return hasPrimitiveTypeValueValue;
    }

    public MeasurementState getState() {
        return state;
    }

    public void setState(MeasurementState state) {
        this.state = state;
    }

    /**
     * The state is present whenever any non-null MeasurementState is stored, whatever text it
     * holds.
     */
    public boolean hasState() {
        return state != null;
    }
}

/*
 * Holds one tyre's reading: the actual and differential pressure as raw strings, plus a position
 * and a pressure state wrapped in text-only value types. Every member is an object reference, so
 * each has* method is a plain null check and setting null marks the value absent.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

public class Tyre {

    /**
     * Kept as text, so no parsing or unit handling happens here; the pressure unit is held once on
     * the enclosing tyres state.
     */
    private String actualPressure;
    private String differentialPressure;
    private TyrePosition tyrePosition;
    private TyrePressureState tyrePressureState;

    public String getActualPressure() {
        return actualPressure;
    }

    public void setActualPressure(String actualPressure) {
        this.actualPressure = actualPressure;
    }

    public boolean hasActualPressure() {
        return actualPressure != null;
    }

    public String getDifferentialPressure() {
        return differentialPressure;
    }

    public void setDifferentialPressure(String differentialPressure) {
        this.differentialPressure = differentialPressure;
    }

    public boolean hasDifferentialPressure() {
        return differentialPressure != null;
    }

    public TyrePosition getTyrePosition() {
        return tyrePosition;
    }

    public void setTyrePosition(TyrePosition tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    public boolean hasTyrePosition() {
        return tyrePosition != null;
    }

    public TyrePressureState getTyrePressureState() {
        return tyrePressureState;
    }

    public void setTyrePressureState(TyrePressureState tyrePressureState) {
        this.tyrePressureState = tyrePressureState;
    }

    public boolean hasTyrePressureState() {
        return tyrePressureState != null;
    }
}

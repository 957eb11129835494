/*
 * Describes one tyre: actual and required pressure as primitive longs, plus position and
 * pressure-state text wrappers. Each pressure has a has...Value flag set by its setter, so a
 * reading of 0 still counts as present, while an unset one reads 0 with the flag false. The
 * wrappers count as present when non-null.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

public class Tyre {

    /**
     * No unit or range is enforced; any long, negative included, is stored as given.
     */
    private long actualPressure;
    private boolean hasActualPressureValue;
    private long requiredPressure;
    private boolean hasRequiredPressureValue;
    private TyrePosition tyrePosition;
    private TyrePressureState tyrePressureState;

    public long getActualPressure() {
        return actualPressure;
    }

    public void setActualPressure(long actualPressure) {
        this.actualPressure = actualPressure;
        this.hasActualPressureValue = true;
    }

    public boolean hasActualPressure() {
        return hasActualPressureValue;
    }

    public long getRequiredPressure() {
        return requiredPressure;
    }

    /**
     * Independent of setActualPressure: either may be set without the other, so check both flags
     * before comparing the two.
     */
    public void setRequiredPressure(long requiredPressure) {
        this.requiredPressure = requiredPressure;
        this.hasRequiredPressureValue = true;
    }

    public boolean hasRequiredPressure() {
        return hasRequiredPressureValue;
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

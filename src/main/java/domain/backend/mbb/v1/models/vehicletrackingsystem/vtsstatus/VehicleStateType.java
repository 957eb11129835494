/*
 * Holds four vehicle readings, two booleans and two longs, each paired with a has-flag that only
 * its setter raises. The getters alone cannot tell an unset field from false or 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class VehicleStateType {

    private boolean clamp15Active;
    /**
     * Needed because getClamp15Active returns false both when the field is unset and after
     * setClamp15Active(false); only this flag separates the two.
     */
    private boolean hasClamp15ActiveValue;
    private boolean engineRunning;
    private boolean hasEngineRunningValue;
    private long mileage;
    private boolean hasMileageValue;
    private long speed;
    private boolean hasSpeedValue;

    public boolean getClamp15Active() {
        return clamp15Active;
    }

    public void setClamp15Active(boolean clamp15Active) {
        this.clamp15Active = clamp15Active;
        this.hasClamp15ActiveValue = true;
    }

    public boolean hasClamp15Active() {
        return hasClamp15ActiveValue;
    }

    public boolean getEngineRunning() {
        return engineRunning;
    }

    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
        this.hasEngineRunningValue = true;
    }

    public boolean hasEngineRunning() {
        return hasEngineRunningValue;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * Accepts any long, including negative values, and no method clears hasSpeedValue once this
     * has run.
     */
    public void setSpeed(long speed) {
        this.speed = speed;
        this.hasSpeedValue = true;
    }

    public boolean hasSpeed() {
        return hasSpeedValue;
    }
}

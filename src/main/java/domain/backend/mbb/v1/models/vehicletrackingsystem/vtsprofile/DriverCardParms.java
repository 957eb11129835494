/*
 * Groups three optional long settings for driver-card checks, each paired with a flag that its
 * setter sets to true and nothing clears. Calling a getter without first checking its has method
 * gives 0 for a field that was never set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class DriverCardParms {

    private long blockDriverCardTime;
    private boolean hasBlockDriverCardTimeValue;
    private long driverCardCheckRepeatCounter;
    private boolean hasDriverCardCheckRepeatCounterValue;
    private long drivercardCheckTime;
    private boolean hasDrivercardCheckTimeValue;

    public long getBlockDriverCardTime() {
        return blockDriverCardTime;
    }

    public void setBlockDriverCardTime(long blockDriverCardTime) {
        this.blockDriverCardTime = blockDriverCardTime;
        this.hasBlockDriverCardTimeValue = true;
    }

    public boolean hasBlockDriverCardTime() {
        return hasBlockDriverCardTimeValue;
    }

    public long getDriverCardCheckRepeatCounter() {
        return driverCardCheckRepeatCounter;
    }

    /**
     * Setting the counter to 0 still marks it present: hasDriverCardCheckRepeatCounter then
     * returns true and getDriverCardCheckRepeatCounter returns 0.
     */
    public void setDriverCardCheckRepeatCounter(long driverCardCheckRepeatCounter) {
        this.driverCardCheckRepeatCounter = driverCardCheckRepeatCounter;
        this.hasDriverCardCheckRepeatCounterValue = true;
    }

    public boolean hasDriverCardCheckRepeatCounter() {
        return hasDriverCardCheckRepeatCounterValue;
    }

    public long getDrivercardCheckTime() {
        return drivercardCheckTime;
    }

    public void setDrivercardCheckTime(long drivercardCheckTime) {
        this.drivercardCheckTime = drivercardCheckTime;
        this.hasDrivercardCheckTimeValue = true;
    }

    public boolean hasDrivercardCheckTime() {
        return hasDrivercardCheckTimeValue;
    }
}

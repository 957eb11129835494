/*
 * Holds a set of changed vehicle readings: eight primitives (six long, two boolean), each paired
 * with a has...Value flag, plus two optional RangeType objects. A setter stores the value and
 * raises its flag, and no method lowers it, so a reading stays present once set. Readers must test
 * the has method first, because an unset long reads 0 and an unset boolean reads false, the same
 * as real values.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

public class VehicleStatusChange {

    /**
     * The uppercase name is kept as is; its accessors are getBEM, setBEM and hasBEM.
     */
    private long BEM;
    private boolean hasBEMValue;
    /**
     * Combined range as a single long, separate from the two RangeType entries below, which also
     * carry an engine type.
     */
    private long cruisingRangeCombined;
    private boolean hasCruisingRangeCombinedValue;
    /**
     * Present when non-null; unlike the long readings, it has no separate flag.
     */
    private RangeType cruisingRangeFirst;
    private RangeType cruisingRangeSecond;
    private long currentSpeed;
    private boolean hasCurrentSpeedValue;
    /**
     * fuelLevel and fuelLevelCalculated are set independently, so either can be present without
     * the other.
     */
    private long fuelLevel;
    private boolean hasFuelLevelValue;
    private boolean fuelLevelCalculated;
    private boolean hasFuelLevelCalculatedValue;
    private long gasLevel;
    private boolean hasGasLevelValue;
    private boolean parkingBrake;
    private boolean hasParkingBrakeValue;
    /**
     * Follows the same flag pattern as the other longs. For example, setSOC(0) leaves getSOC at 0
     * but makes hasSOC true, whereas a fresh object gives 0 and false.
     */
    private long SOC;
    private boolean hasSOCValue;

    public long getBEM() {
        return BEM;
    }

    public void setBEM(long BEM) {
        this.BEM = BEM;
        this.hasBEMValue = true;
    }

    public boolean hasBEM() {
        return hasBEMValue;
    }

    public long getCruisingRangeCombined() {
        return cruisingRangeCombined;
    }

    public void setCruisingRangeCombined(long cruisingRangeCombined) {
        this.cruisingRangeCombined = cruisingRangeCombined;
        this.hasCruisingRangeCombinedValue = true;
    }

    public boolean hasCruisingRangeCombined() {
        return hasCruisingRangeCombinedValue;
    }

    public RangeType getCruisingRangeFirst() {
        return cruisingRangeFirst;
    }

    public void setCruisingRangeFirst(RangeType cruisingRangeFirst) {
        this.cruisingRangeFirst = cruisingRangeFirst;
    }

    public boolean hasCruisingRangeFirst() {
        return cruisingRangeFirst != null;
    }

    public RangeType getCruisingRangeSecond() {
        return cruisingRangeSecond;
    }

    public void setCruisingRangeSecond(RangeType cruisingRangeSecond) {
        this.cruisingRangeSecond = cruisingRangeSecond;
    }

    public boolean hasCruisingRangeSecond() {
        return cruisingRangeSecond != null;
    }

    public long getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(long currentSpeed) {
        this.currentSpeed = currentSpeed;
        this.hasCurrentSpeedValue = true;
    }

    public boolean hasCurrentSpeed() {
        return hasCurrentSpeedValue;
    }

    public long getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(long fuelLevel) {
        this.fuelLevel = fuelLevel;
        this.hasFuelLevelValue = true;
    }

    public boolean hasFuelLevel() {
        return hasFuelLevelValue;
    }

    public boolean getFuelLevelCalculated() {
        return fuelLevelCalculated;
    }

    public void setFuelLevelCalculated(boolean fuelLevelCalculated) {
        this.fuelLevelCalculated = fuelLevelCalculated;
        this.hasFuelLevelCalculatedValue = true;
    }

    public boolean hasFuelLevelCalculated() {
        return hasFuelLevelCalculatedValue;
    }

    public long getGasLevel() {
        return gasLevel;
    }

    public void setGasLevel(long gasLevel) {
        this.gasLevel = gasLevel;
        this.hasGasLevelValue = true;
    }

    public boolean hasGasLevel() {
        return hasGasLevelValue;
    }

    public boolean getParkingBrake() {
        return parkingBrake;
    }

    public void setParkingBrake(boolean parkingBrake) {
        this.parkingBrake = parkingBrake;
        this.hasParkingBrakeValue = true;
    }

    public boolean hasParkingBrake() {
        return hasParkingBrakeValue;
    }

    public long getSOC() {
        return SOC;
    }

    public void setSOC(long SOC) {
        this.SOC = SOC;
        this.hasSOCValue = true;
    }

    public boolean hasSOC() {
        return hasSOCValue;
    }
}

/*
 * Holds six optional long readings about fuel, battery voltages and ranges, each paired with a
 * flag that its setter raises. Each has method lets a reader tell a reading that was never
 * supplied from a real 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class ChargeAndRangeType {

    /**
     * Every reading starts at 0 with its flag false. The flags are never reset, so an instance
     * that is reused keeps earlier readings marked present.
     */
    private long fuelLevel;
    private boolean hasFuelLevelValue;
    private long highVoltBatteryVoltage;
    private boolean hasHighVoltBatteryVoltageValue;
    private long lowVoltBatteryVoltage;
    private boolean hasLowVoltBatteryVoltageValue;
    private long rangeCombined;
    private boolean hasRangeCombinedValue;
    private long rangeConventional;
    private boolean hasRangeConventionalValue;
    private long rangeElectrical;
    private boolean hasRangeElectricalValue;

    /**
     * Returns 0 both when no fuel level was set and when 0 was set; hasFuelLevel tells the two
     * apart.
     */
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

    public long getHighVoltBatteryVoltage() {
        return highVoltBatteryVoltage;
    }

    public void setHighVoltBatteryVoltage(long highVoltBatteryVoltage) {
        this.highVoltBatteryVoltage = highVoltBatteryVoltage;
        this.hasHighVoltBatteryVoltageValue = true;
    }

    public boolean hasHighVoltBatteryVoltage() {
        return hasHighVoltBatteryVoltageValue;
    }

    public long getLowVoltBatteryVoltage() {
        return lowVoltBatteryVoltage;
    }

    public void setLowVoltBatteryVoltage(long lowVoltBatteryVoltage) {
        this.lowVoltBatteryVoltage = lowVoltBatteryVoltage;
        this.hasLowVoltBatteryVoltageValue = true;
    }

    public boolean hasLowVoltBatteryVoltage() {
        return hasLowVoltBatteryVoltageValue;
    }

    public long getRangeCombined() {
        return rangeCombined;
    }

    /**
     * No check ties this to the other two ranges. For example, setRangeConventional(300),
     * setRangeElectrical(50) and setRangeCombined(100) are all stored as given, and the combined
     * value is never computed from the other two.
     */
    public void setRangeCombined(long rangeCombined) {
        this.rangeCombined = rangeCombined;
        this.hasRangeCombinedValue = true;
    }

    public boolean hasRangeCombined() {
        return hasRangeCombinedValue;
    }

    public long getRangeConventional() {
        return rangeConventional;
    }

    public void setRangeConventional(long rangeConventional) {
        this.rangeConventional = rangeConventional;
        this.hasRangeConventionalValue = true;
    }

    public boolean hasRangeConventional() {
        return hasRangeConventionalValue;
    }

    public long getRangeElectrical() {
        return rangeElectrical;
    }

    public void setRangeElectrical(long rangeElectrical) {
        this.rangeElectrical = rangeElectrical;
        this.hasRangeElectricalValue = true;
    }

    public boolean hasRangeElectrical() {
        return hasRangeElectricalValue;
    }
}

/*
 * Holds five optional capability flags. Each boolean has a companion has-flag because a primitive
 * cannot be null: the value defaults to false, and only a setter call marks it present. Getters
 * return false for an unset flag, so callers must check the matching has-method to tell unset from
 * an explicit false. Nothing clears a has-flag once it is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class VtsCapabilitiesType {

    private boolean supportsBackupBattery;
    /**
     * Starts false and becomes true on the first setSupportsBackupBattery call, whatever value is
     * passed.
     */
    private boolean hasSupportsBackupBatteryValue;
    private boolean supportsDWA;
    private boolean hasSupportsDWAValue;
    private boolean supportsDoorLock;
    private boolean hasSupportsDoorLockValue;
    private boolean supportsShockSensor;
    private boolean hasSupportsShockSensorValue;
    private boolean supportsSpeedDegradation;
    private boolean hasSupportsSpeedDegradationValue;

    public boolean getSupportsBackupBattery() {
        return supportsBackupBattery;
    }

    public void setSupportsBackupBattery(boolean supportsBackupBattery) {
        this.supportsBackupBattery = supportsBackupBattery;
        // Example: setSupportsBackupBattery(false) leaves getSupportsBackupBattery false but turns
        // hasSupportsBackupBattery true.
        this.hasSupportsBackupBatteryValue = true;
    }

    public boolean hasSupportsBackupBattery() {
        return hasSupportsBackupBatteryValue;
    }

    public boolean getSupportsDWA() {
        return supportsDWA;
    }

    public void setSupportsDWA(boolean supportsDWA) {
        this.supportsDWA = supportsDWA;
        this.hasSupportsDWAValue = true;
    }

    public boolean hasSupportsDWA() {
        return hasSupportsDWAValue;
    }

    public boolean getSupportsDoorLock() {
        return supportsDoorLock;
    }

    public void setSupportsDoorLock(boolean supportsDoorLock) {
        this.supportsDoorLock = supportsDoorLock;
        this.hasSupportsDoorLockValue = true;
    }

    public boolean hasSupportsDoorLock() {
        return hasSupportsDoorLockValue;
    }

    public boolean getSupportsShockSensor() {
        return supportsShockSensor;
    }

    public void setSupportsShockSensor(boolean supportsShockSensor) {
        this.supportsShockSensor = supportsShockSensor;
        this.hasSupportsShockSensorValue = true;
    }

    public boolean hasSupportsShockSensor() {
        return hasSupportsShockSensorValue;
    }

    public boolean getSupportsSpeedDegradation() {
        return supportsSpeedDegradation;
    }

    public void setSupportsSpeedDegradation(boolean supportsSpeedDegradation) {
        this.supportsSpeedDegradation = supportsSpeedDegradation;
        this.hasSupportsSpeedDegradationValue = true;
    }

    /**
     * Returns the presence flag, not the capability value.
     */
    public boolean hasSupportsSpeedDegradation() {
        return hasSupportsSpeedDegradationValue;
    }
}

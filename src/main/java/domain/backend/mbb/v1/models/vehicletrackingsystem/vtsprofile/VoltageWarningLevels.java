/*
 * Holds two optional long warning levels, one for a backup battery and one for low vehicle
 * voltage, each with a flag that its setter raises and its has method returns. Neither level is
 * compared with the other or checked against any range.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class VoltageWarningLevels {

    private long backupBatteryWarningLevel;
    private boolean hasBackupBatteryWarningLevelValue;
    private long vehicleLowVoltageWarningLevel;
    private boolean hasVehicleLowVoltageWarningLevelValue;

    public long getBackupBatteryWarningLevel() {
        return backupBatteryWarningLevel;
    }

    public void setBackupBatteryWarningLevel(long backupBatteryWarningLevel) {
        this.backupBatteryWarningLevel = backupBatteryWarningLevel;
        this.hasBackupBatteryWarningLevelValue = true;
    }

    public boolean hasBackupBatteryWarningLevel() {
        return hasBackupBatteryWarningLevelValue;
    }

    public long getVehicleLowVoltageWarningLevel() {
        return vehicleLowVoltageWarningLevel;
    }

    /**
     * Setting 0 marks the level present: hasVehicleLowVoltageWarningLevel returns true and the
     * getter returns 0.
     */
    public void setVehicleLowVoltageWarningLevel(long vehicleLowVoltageWarningLevel) {
        this.vehicleLowVoltageWarningLevel = vehicleLowVoltageWarningLevel;
        this.hasVehicleLowVoltageWarningLevelValue = true;
    }

    public boolean hasVehicleLowVoltageWarningLevel() {
        return hasVehicleLowVoltageWarningLevelValue;
    }
}

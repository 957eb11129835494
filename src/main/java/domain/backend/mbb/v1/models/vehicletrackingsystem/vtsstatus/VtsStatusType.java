/*
 * Gathers one tracking-system status record from nested types. Reference fields count as present
 * when non-null, while the three primitive fields, backupBatteryVoltage, isArmed and
 * trackingPhase, each keep a separate has-flag that only their setters raise. Getters return the
 * stored references directly, so callers share the nested objects and see any later changes made
 * to them. A has-method is the only way to tell an unset primitive, which reads as 0 or false,
 * from a stored one. Presence is shallow: it says nothing about what is filled in inside a nested
 * object.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;

import java.util.Calendar;

public class VtsStatusType {

    private AlertReasonType alertReason;
    private AntennasType antennas;
    private long backupBatteryVoltage;
    /**
     * Raised only by setBackupBatteryVoltage. After setBackupBatteryVoltage(0), the getter returns
     * 0 and hasBackupBatteryVoltage returns true; a fresh object returns 0 and false.
     */
    private boolean hasBackupBatteryVoltageValue;
    private ChargeAndRangeType chargeAndRange;
    private CrankInhibitionState crankInhibitionState;
    private DWAStateType DWAState;
    private Calendar deviceTime;
    private DriverCardStatus driverCardStatus;
    private GPSLocationType GPSLocation;
    private GSMLocationType GSMLocation;
    private boolean isArmed;
    /**
     * Separates an explicit setIsArmed(false) from a status whose armed state was never set; in
     * both cases getIsArmed returns false.
     */
    private boolean hasIsArmedValue;
    private SpecialModeListType specialModeList;
    private SystemStateType systemState;
    private long trackingPhase;
    /**
     * Raised by setTrackingPhase and lowered by no method, so an instance reused for a second
     * status keeps this true even if the new data has no tracking phase.
     */
    private boolean hasTrackingPhaseValue;
    private VehicleStateType vehicleState;

    public AlertReasonType getAlertReason() {
        return alertReason;
    }

    public void setAlertReason(AlertReasonType alertReason) {
        // Passing null here marks a reference field absent again; the three primitive fields have
        // no such way back.
        this.alertReason = alertReason;
    }

    public boolean hasAlertReason() {
        return alertReason != null;
    }

    public AntennasType getAntennas() {
        return antennas;
    }

    public void setAntennas(AntennasType antennas) {
        this.antennas = antennas;
    }

    public boolean hasAntennas() {
        return antennas != null;
    }

    public long getBackupBatteryVoltage() {
        return backupBatteryVoltage;
    }

    public void setBackupBatteryVoltage(long backupBatteryVoltage) {
        this.backupBatteryVoltage = backupBatteryVoltage;
        this.hasBackupBatteryVoltageValue = true;
    }

    public boolean hasBackupBatteryVoltage() {
        return hasBackupBatteryVoltageValue;
    }

    public ChargeAndRangeType getChargeAndRange() {
        return chargeAndRange;
    }

    public void setChargeAndRange(ChargeAndRangeType chargeAndRange) {
        this.chargeAndRange = chargeAndRange;
    }

    public boolean hasChargeAndRange() {
        return chargeAndRange != null;
    }

    public CrankInhibitionState getCrankInhibitionState() {
        return crankInhibitionState;
    }

    public void setCrankInhibitionState(CrankInhibitionState crankInhibitionState) {
        this.crankInhibitionState = crankInhibitionState;
    }

    public boolean hasCrankInhibitionState() {
        return crankInhibitionState != null;
    }

    public DWAStateType getDWAState() {
        return DWAState;
    }

    public void setDWAState(DWAStateType DWAState) {
        this.DWAState = DWAState;
    }

    public boolean hasDWAState() {
        return DWAState != null;
    }

    public Calendar getDeviceTime() {
        return deviceTime;
    }

    /**
     * Stores the caller's Calendar reference, so changing that Calendar afterwards changes the
     * device time held here.
     */
    public void setDeviceTime(Calendar deviceTime) {
        this.deviceTime = deviceTime;
    }

    public boolean hasDeviceTime() {
        return deviceTime != null;
    }

    public DriverCardStatus getDriverCardStatus() {
        return driverCardStatus;
    }

    public void setDriverCardStatus(DriverCardStatus driverCardStatus) {
        this.driverCardStatus = driverCardStatus;
    }

    public boolean hasDriverCardStatus() {
        return driverCardStatus != null;
    }

    public GPSLocationType getGPSLocation() {
        return GPSLocation;
    }

    public void setGPSLocation(GPSLocationType GPSLocation) {
        this.GPSLocation = GPSLocation;
    }

    public boolean hasGPSLocation() {
        return GPSLocation != null;
    }

    public GSMLocationType getGSMLocation() {
        return GSMLocation;
    }

    public void setGSMLocation(GSMLocationType GSMLocation) {
        this.GSMLocation = GSMLocation;
    }

    public boolean hasGSMLocation() {
        return GSMLocation != null;
    }

    public boolean getIsArmed() {
        return isArmed;
    }

    public void setIsArmed(boolean isArmed) {
        this.isArmed = isArmed;
        this.hasIsArmedValue = true;
    }

    public boolean hasIsArmed() {
        return hasIsArmedValue;
    }

    public SpecialModeListType getSpecialModeList() {
        return specialModeList;
    }

    public void setSpecialModeList(SpecialModeListType specialModeList) {
        this.specialModeList = specialModeList;
    }

    /**
     * True even for a list object with no entries; SpecialModeListType.hasSpecialMode tells
     * whether any activation is held.
     */
    public boolean hasSpecialModeList() {
        return specialModeList != null;
    }

    public SystemStateType getSystemState() {
        return systemState;
    }

    public void setSystemState(SystemStateType systemState) {
        this.systemState = systemState;
    }

    public boolean hasSystemState() {
        return systemState != null;
    }

    public long getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(long trackingPhase) {
        this.trackingPhase = trackingPhase;
        this.hasTrackingPhaseValue = true;
    }

    /**
     * Reports the flag only; no range is checked for the tracking phase value itself.
     */
    public boolean hasTrackingPhase() {
        return hasTrackingPhaseValue;
    }

    public VehicleStateType getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(VehicleStateType vehicleState) {
        this.vehicleState = vehicleState;
    }

    public boolean hasVehicleState() {
        // Non-null is enough: a VehicleStateType with none of its has-methods true still counts as
        // present.
        return vehicleState != null;
    }
}

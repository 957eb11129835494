/*
 * Collects one vehicle status report: two Calendar times, clamp state, door states, key data,
 * parking lights, status reason, temperature data, a block of range and level values, and window
 * states. Single-valued fields start null and their has-methods test for null. The two list fields
 * start as empty ArrayLists, and their has-methods need a non-null, non-empty list. All values are
 * stored by reference without copying, so later changes to a passed Calendar or list show through
 * this object.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class SendMobilityVehicleStatusRequestType {

    /**
     * Calendar is mutable, so the caller's object is shared, not snapshotted.
     */
    private Calendar carCapturedUTCTime;
    private ClampState clampState;
    /**
     * Starts as an empty list, so callers can add to getDoorState() directly without calling the
     * setter first.
     */
    private List<DoorStateType> doorState = new ArrayList<>();
    private Calendar instrumentClusterTime;
    private KeyDataType keyData;
    private ParkingLightsType parkingLights;
    /**
     * Without an import this resolves to the StatusReasonType in this package, not the one with
     * the same name in the mobile key request package.
     */
    private StatusReasonType statusReason;
    private TemperatureDataType temperatureData;
    private VehicleStatusRangeType vehicleStatusChange;
    /**
     * Starts empty, like doorState, so elements can be added through the getter.
     */
    private List<WindowStateType> windowState = new ArrayList<>();

    public Calendar getCarCapturedUTCTime() {
        return carCapturedUTCTime;
    }

    public void setCarCapturedUTCTime(Calendar carCapturedUTCTime) {
        this.carCapturedUTCTime = carCapturedUTCTime;
    }

    public boolean hasCarCapturedUTCTime() {
        return carCapturedUTCTime != null;
    }

    public ClampState getClampState() {
        return clampState;
    }

    public void setClampState(ClampState clampState) {
        this.clampState = clampState;
    }

    public boolean hasClampState() {
        return clampState != null;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this object.
     */
    public List<DoorStateType> getDoorState() {
        return doorState;
    }

    /**
     * Replaces the list reference; passing null makes getDoorState() return null afterwards.
     */
    public void setDoorState(List<DoorStateType> doorState) {
        this.doorState = doorState;
    }

    /**
     * Example: a new object gives false because the list is empty; after adding one DoorStateType
     * it gives true; after setDoorState(null) it gives false instead of throwing.
     */
    public boolean hasDoorState() {
        return doorState != null && !doorState.isEmpty();
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public KeyDataType getKeyData() {
        return keyData;
    }

    public void setKeyData(KeyDataType keyData) {
        this.keyData = keyData;
    }

    public boolean hasKeyData() {
        return keyData != null;
    }

    public ParkingLightsType getParkingLights() {
        return parkingLights;
    }

    public void setParkingLights(ParkingLightsType parkingLights) {
        this.parkingLights = parkingLights;
    }

    public boolean hasParkingLights() {
        return parkingLights != null;
    }

    public StatusReasonType getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(StatusReasonType statusReason) {
        this.statusReason = statusReason;
    }

    public boolean hasStatusReason() {
        return statusReason != null;
    }

    public TemperatureDataType getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureDataType temperatureData) {
        this.temperatureData = temperatureData;
    }

    public boolean hasTemperatureData() {
        return temperatureData != null;
    }

    public VehicleStatusRangeType getVehicleStatusChange() {
        return vehicleStatusChange;
    }

    public void setVehicleStatusChange(VehicleStatusRangeType vehicleStatusChange) {
        this.vehicleStatusChange = vehicleStatusChange;
    }

    public boolean hasVehicleStatusChange() {
        return vehicleStatusChange != null;
    }

    /**
     * Returns the live list, so edits by the caller change this object.
     */
    public List<WindowStateType> getWindowState() {
        return windowState;
    }

    public void setWindowState(List<WindowStateType> windowState) {
        this.windowState = windowState;
    }

    /**
     * Same rule as hasDoorState: false for null or an empty list, true once it holds at least one
     * element.
     */
    public boolean hasWindowState() {
        return windowState != null && !windowState.isEmpty();
    }
}

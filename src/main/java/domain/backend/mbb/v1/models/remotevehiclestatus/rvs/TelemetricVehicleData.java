/*
 * Collects one telemetry snapshot of a vehicle: references to nested state objects, two repeated
 * lists and three primitive readings. Reference fields count as present when non-null, primitives
 * through has...Value flags raised by their setters, and lists when non-empty. The doorState and
 * windowList lists start empty and have no setters, so callers fill them by adding to the list the
 * getter returns. That list is the field itself, so any change made through it is seen by every
 * later reader.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;

import java.util.ArrayList;
import java.util.List;

public class TelemetricVehicleData {

    /**
     * Stored as a VehicleStatusReason text wrapper; null means it was not reported.
     */
    private VehicleStatusReason actuation;
    private ClampState clampState;
    /**
     * Created empty along with the object and never replaced, since no setter exists, so
     * hasDoorState is false until an element is added.
     */
    private List<DoorState> doorState = new ArrayList<>();
    /**
     * Kept as an unparsed string, like timestamp; no format is checked here.
     */
    private String instrumentClusterTime;
    /**
     * Primitive that defaults to false; hasLastPositionDeprecated tells a sent false from an
     * absent one.
     */
    private boolean lastPositionDeprecated;
    private boolean hasLastPositionDeprecatedValue;
    private Location location;
    /**
     * Defaults to 0, and only setMileage raises hasMileageValue, so a reported 0 and a missing
     * value differ only by the flag.
     */
    private long mileage;
    private boolean hasMileageValue;
    private ObdcData obdcData;
    private ParkingLights parkingLights;
    private TemperatureData temperatureData;
    private String timestamp;
    /**
     * This TyresState comes from this package and holds its own tyre list.
     */
    private TyresState tyresState;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation;
    private VehicleStatusChange vehicleStatusChange;
    private List<WindowState> windowList = new ArrayList<>();

    public VehicleStatusReason getActuation() {
        return actuation;
    }

    public void setActuation(VehicleStatusReason actuation) {
        this.actuation = actuation;
    }

    public boolean hasActuation() {
        return actuation != null;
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
     * Returns the live list, not a copy; adding to it is how door states get into the snapshot.
     */
    public List<DoorState> getDoorState() {
        return doorState;
    }

    /**
     * Within this class the field is assigned only when the object is created, so the emptiness
     * test is what decides. For example, a list of 2 doors gives true and an empty one gives
     * false.
     */
    public boolean hasDoorState() {
        return doorState != null && !doorState.isEmpty();
    }

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public boolean getLastPositionDeprecated() {
        return lastPositionDeprecated;
    }

    public void setLastPositionDeprecated(boolean lastPositionDeprecated) {
        this.lastPositionDeprecated = lastPositionDeprecated;
        this.hasLastPositionDeprecatedValue = true;
    }

    public boolean hasLastPositionDeprecated() {
        return hasLastPositionDeprecatedValue;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public long getMileage() {
        return mileage;
    }

    /**
     * Any long is accepted, negatives included, and the flag is raised even when the value is 0.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }

    public ParkingLights getParkingLights() {
        return parkingLights;
    }

    public void setParkingLights(ParkingLights parkingLights) {
        this.parkingLights = parkingLights;
    }

    public boolean hasParkingLights() {
        return parkingLights != null;
    }

    public TemperatureData getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureData temperatureData) {
        this.temperatureData = temperatureData;
    }

    public boolean hasTemperatureData() {
        return temperatureData != null;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public TyresState getTyresState() {
        return tyresState;
    }

    public void setTyresState(TyresState tyresState) {
        this.tyresState = tyresState;
    }

    public boolean hasTyresState() {
        return tyresState != null;
    }

    public VehicleDiagnosticInformation getVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation;
    }

    public void setVehicleDiagnosticInformation(VehicleDiagnosticInformation vehicleDiagnosticInformation) {
        this.vehicleDiagnosticInformation = vehicleDiagnosticInformation;
    }

    public boolean hasVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation != null;
    }

    public VehicleStatusChange getVehicleStatusChange() {
        return vehicleStatusChange;
    }

    public void setVehicleStatusChange(VehicleStatusChange vehicleStatusChange) {
        this.vehicleStatusChange = vehicleStatusChange;
    }

    public boolean hasVehicleStatusChange() {
        return vehicleStatusChange != null;
    }

    /**
     * Same live-list behaviour as getDoorState: callers add window entries to the returned list.
     */
    public List<WindowState> getWindowList() {
        return windowList;
    }

    /**
     * True only once at least one window entry has been added.
     */
    public boolean hasWindowList() {
        return windowList != null && !windowList.isEmpty();
    }
}

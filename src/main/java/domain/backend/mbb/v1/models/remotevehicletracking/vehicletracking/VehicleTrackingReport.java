/*
 * Collects one tracking report with a clamp state, engine status, location, PearlChain, speed and
 * UTC time, each optional. The object fields count as present when non-null. Speed uses a flag
 * instead, because an unset long would read 0. The Calendar is stored by reference, so changes the
 * caller makes to it after setUtcTime show through getUtcTime.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;

import java.util.Calendar;

public class VehicleTrackingReport {

    private ClampState clampState;
    private EngineStatus engineStatus;
    private Location location;
    private PearlChain pearlChain;
    /**
     * hasSpeedValue becomes true on the first setSpeed call and is never cleared here.
     */
    private long speed;
    private boolean hasSpeedValue;
    private Calendar utcTime;

    public ClampState getClampState() {
        return clampState;
    }

    public void setClampState(ClampState clampState) {
        this.clampState = clampState;
    }

    public boolean hasClampState() {
        return clampState != null;
    }

    public EngineStatus getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(EngineStatus engineStatus) {
        this.engineStatus = engineStatus;
    }

    public boolean hasEngineStatus() {
        return engineStatus != null;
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

    public PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

    /**
     * Returns 0 when no speed was set; check hasSpeed to tell that apart from a stored 0.
     */
    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
        this.hasSpeedValue = true;
    }

    public boolean hasSpeed() {
        return hasSpeedValue;
    }

    public Calendar getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(Calendar utcTime) {
        this.utcTime = utcTime;
    }

    public boolean hasUtcTime() {
        return utcTime != null;
    }
}

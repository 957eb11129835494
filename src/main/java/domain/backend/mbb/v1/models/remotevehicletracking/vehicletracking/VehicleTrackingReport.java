package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

import java.util.Calendar;

public class VehicleTrackingReport {

    private domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState clampState;
    private EngineStatus engineStatus;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location location;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain pearlChain;
    private long speed;
    private boolean hasSpeedValue;
    private Calendar utcTime;

    public domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState getClampState() {
        return clampState;
    }

    public void setClampState(domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState clampState) {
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

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location getLocation() {
        return location;
    }

    public void setLocation(domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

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

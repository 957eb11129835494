package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync;

public class VehicleDisablingStatusRequest {

    private domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus vehicleDisablingStatus;

    public String getXSDschemaName() {
        return "vehicleDisabling";
    }

    public domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus getVehicleDisablingStatus() {
        return vehicleDisablingStatus;
    }

    public void setVehicleDisablingStatus(domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus vehicleDisablingStatus) {
        this.vehicleDisablingStatus = vehicleDisablingStatus;
    }

    public boolean hasVehicleDisablingStatus() {
        return vehicleDisablingStatus != null;
    }
}

/*
 * Request wrapper holding one optional VehicleDisablingStatus and reporting a fixed schema name.
 * Callers set the status and then test hasVehicleDisablingStatus before reading it, because the
 * getter returns null until a value is set.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;

public class VehicleDisablingStatusRequest {

    private VehicleDisablingStatus vehicleDisablingStatus;

    public String getXSDschemaName() {
        return "vehicleDisabling";
    }

    public VehicleDisablingStatus getVehicleDisablingStatus() {
        return vehicleDisablingStatus;
    }

    public void setVehicleDisablingStatus(VehicleDisablingStatus vehicleDisablingStatus) {
        this.vehicleDisablingStatus = vehicleDisablingStatus;
    }

    /**
     * False after construction and again after setting null.
     */
    public boolean hasVehicleDisablingStatus() {
        return vehicleDisablingStatus != null;
    }
}

/*
 * Request type with no data of its own; it only reports a fixed schema name.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync;

public class VehicleDisablingErrorRequest {

    public String getXSDschemaName() {
        return "remoteVehicleDisabling";
    }
}

/*
 * Holds no data and only reports a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class VehicleConfigurationCheckRequest {

    public String getXSDschemaName() {
        return "onlineUpdate";
    }
}

/*
 * Carries no fields; its only member returns a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class OnlineUpdateVehicleConfigurationReportGetRequest {

    public String getXSDschemaName() {
        return "onlineUpdateSync";
    }
}

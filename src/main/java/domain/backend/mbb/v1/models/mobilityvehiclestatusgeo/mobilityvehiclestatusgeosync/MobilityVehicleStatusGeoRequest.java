/*
 * Top-level geo status message that pairs a fixed schema name with one optional
 * MobilityVehicleStatusGeoRequestType payload.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;

public class MobilityVehicleStatusGeoRequest {

    private MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest;

    /**
     * Returns the constant name whether or not a payload is set, so the name is available even for
     * an empty request.
     */
    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoRequest";
    }

    public MobilityVehicleStatusGeoRequestType getMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest;
    }

    public void setMobilityVehicleStatusGeoRequest(MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest) {
        this.mobilityVehicleStatusGeoRequest = mobilityVehicleStatusGeoRequest;
    }

    public boolean hasMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest != null;
    }
}

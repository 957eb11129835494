package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

public class MobilityVehicleStatusGeoRequest {

    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest;

    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoRequest";
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType getMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest;
    }

    public void setMobilityVehicleStatusGeoRequest(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequest) {
        this.mobilityVehicleStatusGeoRequest = mobilityVehicleStatusGeoRequest;
    }

    public boolean hasMobilityVehicleStatusGeoRequest() {
        return mobilityVehicleStatusGeoRequest != null;
    }
}

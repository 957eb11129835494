package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

public class SendMobilityVehicleStatusGeoConfRequest {

    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest;

    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoConfRequest";
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType getMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest;
    }

    public void setMobilityVehicleStatusGeoConfRequest(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest) {
        this.mobilityVehicleStatusGeoConfRequest = mobilityVehicleStatusGeoConfRequest;
    }

    public boolean hasMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest != null;
    }
}

package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

public class SendMobilityVehicleStatusGeoJob {

    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo;

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    public void setSendMobilityVehicleStatusGeo(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }
}

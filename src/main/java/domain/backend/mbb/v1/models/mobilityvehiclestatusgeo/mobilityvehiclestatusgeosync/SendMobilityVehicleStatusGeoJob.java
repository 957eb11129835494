/*
 * Holds one optional SendMobilityVehicleStatusGeoJobType. That type has no members, so the only
 * information this wrapper carries is whether the inner object is present, as
 * hasSendMobilityVehicleStatusGeo reports.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;

public class SendMobilityVehicleStatusGeoJob {

    private SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo;

    public SendMobilityVehicleStatusGeoJobType getSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo;
    }

    public void setSendMobilityVehicleStatusGeo(SendMobilityVehicleStatusGeoJobType sendMobilityVehicleStatusGeo) {
        this.sendMobilityVehicleStatusGeo = sendMobilityVehicleStatusGeo;
    }

    public boolean hasSendMobilityVehicleStatusGeo() {
        return sendMobilityVehicleStatusGeo != null;
    }
}

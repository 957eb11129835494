/*
 * Top-level message for sending the geo configuration: a fixed schema name plus one optional
 * MobilityVehicleStatusGeoConfRequestType, whose inner MobilityVehicleStatusGeoConfType carries
 * the interval and the sending type.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;

public class SendMobilityVehicleStatusGeoConfRequest {

    private MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest;

    /**
     * The value is a constant and does not depend on whether the payload is set.
     */
    public String getXSDschemaName() {
        return "mobilityVehicleStatusGeoConfRequest";
    }

    public MobilityVehicleStatusGeoConfRequestType getMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest;
    }

    public void setMobilityVehicleStatusGeoConfRequest(MobilityVehicleStatusGeoConfRequestType mobilityVehicleStatusGeoConfRequest) {
        this.mobilityVehicleStatusGeoConfRequest = mobilityVehicleStatusGeoConfRequest;
    }

    public boolean hasMobilityVehicleStatusGeoConfRequest() {
        return mobilityVehicleStatusGeoConfRequest != null;
    }
}

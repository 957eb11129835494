/*
 * Job wrapper holding one optional MobilityVehicleStatusGeoConfType, the interval and sending-type
 * configuration. It is itself wrapped by MobilityVehicleStatusGeoJob, so a reader goes from the
 * job, to this type, to the configuration values.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;

public class MobilityVehicleStatusGeoConfJobType {

    private MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf;

    public MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }
}

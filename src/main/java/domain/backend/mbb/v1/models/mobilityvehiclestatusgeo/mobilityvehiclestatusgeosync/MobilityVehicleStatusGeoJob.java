/*
 * Outer job object for the geo configuration. It holds one optional
 * MobilityVehicleStatusGeoConfJobType, which in turn holds the configuration, so reaching the
 * interval takes two non-null checks: hasMobilityVehicleStatusGeoConf here and on the inner type.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;

public class MobilityVehicleStatusGeoJob {

    private MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf;

    public MobilityVehicleStatusGeoConfJobType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(MobilityVehicleStatusGeoConfJobType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }
}

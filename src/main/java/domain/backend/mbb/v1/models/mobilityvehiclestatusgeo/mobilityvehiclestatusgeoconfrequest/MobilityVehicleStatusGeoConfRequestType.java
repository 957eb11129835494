/*
 * Request-side holder for one optional MobilityVehicleStatusGeoConfType, which
 * SendMobilityVehicleStatusGeoConfRequest wraps together with a schema name. Its member takes a
 * Config suffix while the job type uses Conf, so the accessor names differ between the two paths.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;

public class MobilityVehicleStatusGeoConfRequestType {

    private MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig;

    public MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig;
    }

    public void setMobilityVehicleStatusGeoConfig(MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig) {
        this.mobilityVehicleStatusGeoConfig = mobilityVehicleStatusGeoConfig;
    }

    public boolean hasMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig != null;
    }
}

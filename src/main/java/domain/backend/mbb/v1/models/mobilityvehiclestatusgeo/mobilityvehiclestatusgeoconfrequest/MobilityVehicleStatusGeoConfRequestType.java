package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

public class MobilityVehicleStatusGeoConfRequestType {

    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig;

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig;
    }

    public void setMobilityVehicleStatusGeoConfig(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConfig) {
        this.mobilityVehicleStatusGeoConfig = mobilityVehicleStatusGeoConfig;
    }

    public boolean hasMobilityVehicleStatusGeoConfig() {
        return mobilityVehicleStatusGeoConfig != null;
    }
}

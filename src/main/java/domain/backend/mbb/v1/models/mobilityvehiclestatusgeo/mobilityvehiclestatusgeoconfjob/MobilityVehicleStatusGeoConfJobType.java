package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

public class MobilityVehicleStatusGeoConfJobType {

    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf;

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType getMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf;
    }

    public void setMobilityVehicleStatusGeoConf(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType mobilityVehicleStatusGeoConf) {
        this.mobilityVehicleStatusGeoConf = mobilityVehicleStatusGeoConf;
    }

    public boolean hasMobilityVehicleStatusGeoConf() {
        return mobilityVehicleStatusGeoConf != null;
    }
}

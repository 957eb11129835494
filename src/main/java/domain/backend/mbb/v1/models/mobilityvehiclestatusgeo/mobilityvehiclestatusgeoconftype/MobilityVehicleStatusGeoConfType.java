package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

public class MobilityVehicleStatusGeoConfType {

    private long geoPositionSendingInterval;
    private boolean hasGeoPositionSendingIntervalValue;
    private domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType geoPositionSendingType;

    public long getGeoPositionSendingInterval() {
        return geoPositionSendingInterval;
    }

    public void setGeoPositionSendingInterval(long geoPositionSendingInterval) {
        this.geoPositionSendingInterval = geoPositionSendingInterval;
        this.hasGeoPositionSendingIntervalValue = true;
    }

    public boolean hasGeoPositionSendingInterval() {
        return hasGeoPositionSendingIntervalValue;
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType getGeoPositionSendingType() {
        return geoPositionSendingType;
    }

    public void setGeoPositionSendingType(domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType geoPositionSendingType) {
        this.geoPositionSendingType = geoPositionSendingType;
    }

    public boolean hasGeoPositionSendingType() {
        return geoPositionSendingType != null;
    }
}

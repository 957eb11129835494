/*
 * Configuration for sending geo positions: an optional numeric interval and an optional
 * GeoPositionSendingType text value. Both the job wrapper and the request wrapper point at this
 * same type.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;

public class MobilityVehicleStatusGeoConfType {

    private long geoPositionSendingInterval;
    /**
     * Set only by setGeoPositionSendingInterval and never cleared, so
     * hasGeoPositionSendingInterval tells an unset interval from an explicit 0;
     * getGeoPositionSendingInterval returns 0 in both cases.
     */
    private boolean hasGeoPositionSendingIntervalValue;
    private GeoPositionSendingType geoPositionSendingType;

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

    public GeoPositionSendingType getGeoPositionSendingType() {
        return geoPositionSendingType;
    }

    public void setGeoPositionSendingType(GeoPositionSendingType geoPositionSendingType) {
        this.geoPositionSendingType = geoPositionSendingType;
    }

    public boolean hasGeoPositionSendingType() {
        return geoPositionSendingType != null;
    }
}

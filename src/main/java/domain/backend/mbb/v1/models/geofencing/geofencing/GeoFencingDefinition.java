/*
 * Defines one geofence: an AreaDefinition, which may be an EllipseArea or a RectangleArea, a long
 * geoFenceId, a ServiceSchedule and a uuid string. The id's presence flag is raised only by
 * setGeoFenceId; the other three members count as present when non-null. Instances are held in the
 * list returned by ActivateGeoFenceType.getGeoFencingDefinition.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;

public class GeoFencingDefinition {

    /**
     * The field is typed as the base class, so reaching the shape-specific radii or width and
     * height takes an instanceof check and a cast.
     */
    private AreaDefinition areaDefinition;
    private long geoFenceId;
    private boolean hasGeoFenceIdValue;
    private ServiceSchedule serviceSchedule;
    private String uuid;

    public AreaDefinition getAreaDefinition() {
        return areaDefinition;
    }

    public void setAreaDefinition(AreaDefinition areaDefinition) {
        this.areaDefinition = areaDefinition;
    }

    public boolean hasAreaDefinition() {
        return areaDefinition != null;
    }

    public long getGeoFenceId() {
        return geoFenceId;
    }

    public void setGeoFenceId(long geoFenceId) {
        this.geoFenceId = geoFenceId;
        this.hasGeoFenceIdValue = true;
    }

    public boolean hasGeoFenceId() {
        return hasGeoFenceIdValue;
    }

    public ServiceSchedule getServiceSchedule() {
        return serviceSchedule;
    }

    public void setServiceSchedule(ServiceSchedule serviceSchedule) {
        this.serviceSchedule = serviceSchedule;
    }

    public boolean hasServiceSchedule() {
        return serviceSchedule != null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }
}

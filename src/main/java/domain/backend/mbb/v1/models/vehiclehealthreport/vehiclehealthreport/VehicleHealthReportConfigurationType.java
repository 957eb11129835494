/*
 * Holds the configuration options for health reports: a distance interval and start mileage for
 * distance-based reporting, a maintenance distance, and an optional time-based block. Each long is
 * paired with a has-flag raised by its setter, so an explicit 0 can be told from an unset value;
 * the time-based block is present when non-null. Nothing here limits how many options are set, so
 * several can be present at once.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class VehicleHealthReportConfigurationType {

    private long distanceBased_Distance;
    /**
     * Example: a fresh instance returns 0 from getDistanceBased_Distance with this flag false;
     * after setDistanceBased_Distance(0) the value is still 0 but the flag is true.
     */
    private boolean hasDistanceBased_DistanceValue;
    private long distanceBased_StartMileage;
    private boolean hasDistanceBased_StartMileageValue;
    private long maintenanceBased_Distance;
    private boolean hasMaintenanceBased_DistanceValue;
    private TimeBased timeBased;

    public long getDistanceBased_Distance() {
        return distanceBased_Distance;
    }

    public void setDistanceBased_Distance(long distanceBased_Distance) {
        this.distanceBased_Distance = distanceBased_Distance;
        this.hasDistanceBased_DistanceValue = true;
    }

    public boolean hasDistanceBased_Distance() {
        return hasDistanceBased_DistanceValue;
    }

    public long getDistanceBased_StartMileage() {
        return distanceBased_StartMileage;
    }

    public void setDistanceBased_StartMileage(long distanceBased_StartMileage) {
        this.distanceBased_StartMileage = distanceBased_StartMileage;
        this.hasDistanceBased_StartMileageValue = true;
    }

    public boolean hasDistanceBased_StartMileage() {
        return hasDistanceBased_StartMileageValue;
    }

    public long getMaintenanceBased_Distance() {
        return maintenanceBased_Distance;
    }

    public void setMaintenanceBased_Distance(long maintenanceBased_Distance) {
        this.maintenanceBased_Distance = maintenanceBased_Distance;
        this.hasMaintenanceBased_DistanceValue = true;
    }

    public boolean hasMaintenanceBased_Distance() {
        return hasMaintenanceBased_DistanceValue;
    }

    public TimeBased getTimeBased() {
        return timeBased;
    }

    public void setTimeBased(TimeBased timeBased) {
        this.timeBased = timeBased;
    }

    public boolean hasTimeBased() {
        return timeBased != null;
    }
}

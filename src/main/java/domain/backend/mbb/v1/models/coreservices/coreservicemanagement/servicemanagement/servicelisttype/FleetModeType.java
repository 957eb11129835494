/*
 * Groups a fleet id, a FleetModeStatusType and a fleet provider string, all null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

public class FleetModeType {

    private String fleetID;
    /**
     * Wraps the status text as given; null here means no status was supplied.
     */
    private FleetModeStatusType fleetModeStatus;
    private String fleetProvider;

    public String getFleetID() {
        return fleetID;
    }

    public void setFleetID(String fleetID) {
        this.fleetID = fleetID;
    }

    public boolean hasFleetID() {
        return fleetID != null;
    }

    public FleetModeStatusType getFleetModeStatus() {
        return fleetModeStatus;
    }

    public void setFleetModeStatus(FleetModeStatusType fleetModeStatus) {
        this.fleetModeStatus = fleetModeStatus;
    }

    public boolean hasFleetModeStatus() {
        return fleetModeStatus != null;
    }

    public String getFleetProvider() {
        return fleetProvider;
    }

    public void setFleetProvider(String fleetProvider) {
        this.fleetProvider = fleetProvider;
    }

    /**
     * Tests only for null, so an empty provider string still counts as present.
     */
    public boolean hasFleetProvider() {
        return fleetProvider != null;
    }
}

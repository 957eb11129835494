/*
 * Wrapper holding one optional request-health-report message, with presence tested by a null
 * check.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;

public class MbbInternalRequestVehicleHealthReport {

    /**
     * The wrapped request type declares no members, so whether this reference is set is the only
     * information it carries.
     */
    private RequestVehicleHealthReport requestVehicleHealthReport;

    public RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    public void setRequestVehicleHealthReport(RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }
}

/*
 * Holds a numeric status code with its own has-flag.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class VehicleHealthReportStatusReportType {

    private long statusCode;
    /**
     * Raised by setStatusCode; getStatusCode returns 0 when unset, so read hasStatusCode first.
     */
    private boolean hasStatusCodeValue;
    private String vehicleHealthReportStatusReportType;

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
        this.hasStatusCodeValue = true;
    }

    public boolean hasStatusCode() {
        return hasStatusCodeValue;
    }
}

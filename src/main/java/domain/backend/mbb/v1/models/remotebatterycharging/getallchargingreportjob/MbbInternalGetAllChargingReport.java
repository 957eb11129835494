/*
 * Wraps an optional report request object that has no fields. hasGetAllChargingReport is true only
 * while a non-null instance is stored, and that is the only information this holder can give.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob;

public class MbbInternalGetAllChargingReport {

    private GetAllChargingReport getAllChargingReport;

    public GetAllChargingReport getGetAllChargingReport() {
        return getAllChargingReport;
    }

    public void setGetAllChargingReport(GetAllChargingReport getAllChargingReport) {
        this.getAllChargingReport = getAllChargingReport;
    }

    public boolean hasGetAllChargingReport() {
        return getAllChargingReport != null;
    }
}

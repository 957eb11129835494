/*
 * Wraps one GetAllDepartureTimeReport. The wrapped object counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob;

public class MbbInternalGetAllDepartureTimeReport {

    private GetAllDepartureTimeReport getAllDepartureTimeReport;

    public GetAllDepartureTimeReport getGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport;
    }

    public void setGetAllDepartureTimeReport(GetAllDepartureTimeReport getAllDepartureTimeReport) {
        this.getAllDepartureTimeReport = getAllDepartureTimeReport;
    }

    /**
     * The wrapped type has no fields, so a non-null instance is all that distinguishes present
     * from absent.
     */
    public boolean hasGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport != null;
    }
}

/*
 * Combines a profile state report and a timer state report, both from the common types package,
 * into one payload; either, both or neither may be set, and each has method checks only its own
 * field for null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;

public class RptProfileTimerStateReportType {

    /**
     * The same RptProfileStateReportType that RptProfileStateReportRequest wraps on its own, so
     * one report type can be sent alone or combined here.
     */
    private RptProfileStateReportType rptProfileStateReport;
    private RptTimerStateReportType rptTimerStateReport;

    public RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
    }

    public RptTimerStateReportType getRptTimerStateReport() {
        return rptTimerStateReport;
    }

    public void setRptTimerStateReport(RptTimerStateReportType rptTimerStateReport) {
        this.rptTimerStateReport = rptTimerStateReport;
    }

    public boolean hasRptTimerStateReport() {
        return rptTimerStateReport != null;
    }
}

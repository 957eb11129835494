/*
 * Exposes only a fixed schema name, the same constant for every instance.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.profileandtimerprogrammingsync;

public class RptErrorReportRequest {

    public String getXSDschemaName() {
        return "remoteProfileAndTimerProgramming";
    }
}

/*
 * Holds one DataModeType, a text-only value. It starts null, and hasDataMode is true only while it
 * is non-null.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob;

public class TriggerDealerMaintenanceJobType {

    private DataModeType dataMode;

    public DataModeType getDataMode() {
        return dataMode;
    }

    public void setDataMode(DataModeType dataMode) {
        this.dataMode = dataMode;
    }

    public boolean hasDataMode() {
        return dataMode != null;
    }
}

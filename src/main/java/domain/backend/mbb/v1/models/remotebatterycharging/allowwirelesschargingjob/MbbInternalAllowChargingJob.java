/*
 * Wraps an optional job object. Presence is simply a non-null reference, so passing null to the
 * setter makes hasAllowChargingJob report it absent again.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob;

public class MbbInternalAllowChargingJob {

    private AllowWirelessChargingJobType allowChargingJob;

    public AllowWirelessChargingJobType getAllowChargingJob() {
        return allowChargingJob;
    }

    public void setAllowChargingJob(AllowWirelessChargingJobType allowChargingJob) {
        this.allowChargingJob = allowChargingJob;
    }

    public boolean hasAllowChargingJob() {
        return allowChargingJob != null;
    }
}

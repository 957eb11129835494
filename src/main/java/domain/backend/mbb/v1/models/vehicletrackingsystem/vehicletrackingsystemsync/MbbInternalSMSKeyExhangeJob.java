/*
 * Adds one more level of wrapping: it holds an SMSKeyExhangeJob, which in turn holds the key
 * exchange record. Presence is a plain null check, so setting null clears it.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;

public class MbbInternalSMSKeyExhangeJob {

    private SMSKeyExhangeJob smsKeyExchangeJob;

    public SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class MbbInternalSMSKeyExhangeJob {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob smsKeyExchangeJob;

    public domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }
}

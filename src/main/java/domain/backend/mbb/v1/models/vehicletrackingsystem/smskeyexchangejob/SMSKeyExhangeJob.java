package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob;

public class SMSKeyExhangeJob {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType smsKeyExchange;

    public domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType getSmsKeyExchange() {
        return smsKeyExchange;
    }

    public void setSmsKeyExchange(domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType smsKeyExchange) {
        this.smsKeyExchange = smsKeyExchange;
    }

    public boolean hasSmsKeyExchange() {
        return smsKeyExchange != null;
    }
}

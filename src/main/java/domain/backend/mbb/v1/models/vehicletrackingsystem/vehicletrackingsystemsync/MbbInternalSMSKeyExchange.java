package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class MbbInternalSMSKeyExchange {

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

/*
 * Carries one SmsKeyExchangeType, the same record type SMSKeyExhangeJob holds. The field starts
 * null, and hasSmsKeyExchange is true once a non-null value is stored.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;

public class MbbInternalSMSKeyExchange {

    private SmsKeyExchangeType smsKeyExchange;

    public SmsKeyExchangeType getSmsKeyExchange() {
        return smsKeyExchange;
    }

    public void setSmsKeyExchange(SmsKeyExchangeType smsKeyExchange) {
        this.smsKeyExchange = smsKeyExchange;
    }

    public boolean hasSmsKeyExchange() {
        return smsKeyExchange != null;
    }
}

/*
 * Holds one long timestamp, written through its only setter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism;

public class SMSMessage {

    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

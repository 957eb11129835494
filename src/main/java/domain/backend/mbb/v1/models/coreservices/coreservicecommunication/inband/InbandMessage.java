/*
 * Holds a single long sequence number, set through its only method.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband;

public class InbandMessage {

    private long sequenceNumber;

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}

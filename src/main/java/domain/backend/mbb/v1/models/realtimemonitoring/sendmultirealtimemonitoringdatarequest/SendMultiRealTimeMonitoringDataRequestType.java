/*
 * Body of a monitoring message that sends several payloads at once, with an instrument cluster
 * time, a message counter and a VIN shared by all of them. Time and VIN are present when non-null,
 * and the counter through a flag set by its setter. The payload list counts only when it has at
 * least one entry.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class SendMultiRealTimeMonitoringDataRequestType {

    private Calendar instrumentClusterTime;
    private long messageCounter;
    private boolean hasMessageCounterValue;
    /**
     * Starts as an empty list, so getMultiPayload() returns a list callers can add to, and one add
     * makes hasMultiPayload() true. After setMultiPayload(null) the getter returns null, which
     * hasMultiPayload() handles.
     */
    private List<MultiPayloadType> multiPayload = new ArrayList<>();
    private Vin vin;

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public long getMessageCounter() {
        return messageCounter;
    }

    public void setMessageCounter(long messageCounter) {
        this.messageCounter = messageCounter;
        this.hasMessageCounterValue = true;
    }

    public boolean hasMessageCounter() {
        return hasMessageCounterValue;
    }

    public List<MultiPayloadType> getMultiPayload() {
        return multiPayload;
    }

    public void setMultiPayload(List<MultiPayloadType> multiPayload) {
        this.multiPayload = multiPayload;
    }

    public boolean hasMultiPayload() {
        return multiPayload != null && !multiPayload.isEmpty();
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}

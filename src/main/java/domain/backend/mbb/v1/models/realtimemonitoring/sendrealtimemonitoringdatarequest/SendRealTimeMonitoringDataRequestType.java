/*
 * Body of a monitoring message with one ObdcData payload, plus an instrument cluster time, a
 * message counter and a VIN. Time, payload and VIN count as present when non-null. The counter
 * counts as present only once setMessageCounter has run, whatever value it received.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;

import java.util.Calendar;

public class SendRealTimeMonitoringDataRequestType {

    private Calendar instrumentClusterTime;
    private long messageCounter;
    private boolean hasMessageCounterValue;
    private ObdcData obdcData;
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
        // So setMessageCounter(0) gives hasMessageCounter() true and getMessageCounter() 0, while
        // a new object gives false and 0; read the flag first.
        this.hasMessageCounterValue = true;
    }

    public boolean hasMessageCounter() {
        return hasMessageCounterValue;
    }

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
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

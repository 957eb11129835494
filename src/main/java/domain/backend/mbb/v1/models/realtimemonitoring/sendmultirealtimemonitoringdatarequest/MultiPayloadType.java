/*
 * One entry of a multi-payload monitoring message: an ObdcData block and a payload counter. The
 * block counts as present when non-null. The counter has its own flag set by
 * setMultiPayloadCounter, so a counter of 0 is present only after that setter ran.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;

public class MultiPayloadType {

    private long multiPayloadCounter;
    private boolean hasMultiPayloadCounterValue;
    private ObdcData obdcData;

    public long getMultiPayloadCounter() {
        return multiPayloadCounter;
    }

    public void setMultiPayloadCounter(long multiPayloadCounter) {
        this.multiPayloadCounter = multiPayloadCounter;
        this.hasMultiPayloadCounterValue = true;
    }

    public boolean hasMultiPayloadCounter() {
        return hasMultiPayloadCounterValue;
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
}

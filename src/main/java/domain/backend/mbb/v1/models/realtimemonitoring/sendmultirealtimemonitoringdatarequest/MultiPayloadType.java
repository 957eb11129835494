package domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

public class MultiPayloadType {

    private long multiPayloadCounter;
    private boolean hasMultiPayloadCounterValue;
    private domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData obdcData;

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

    public domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }
}

package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

public class TemperatureDataType {

    private SITemperature outDoorTemperature;

    public SITemperature getOutDoorTemperature() {
        return outDoorTemperature;
    }

    public void setOutDoorTemperature(SITemperature outDoorTemperature) {
        this.outDoorTemperature = outDoorTemperature;
    }

    /**
     * Only a null check; whatever the SITemperature holds is not inspected here.
     */
    public boolean hasOutDoorTemperature() {
        return outDoorTemperature != null;
    }
}

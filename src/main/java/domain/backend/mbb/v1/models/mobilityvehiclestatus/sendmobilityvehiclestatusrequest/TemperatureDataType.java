package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

public class TemperatureDataType {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature outDoorTemperature;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature getOutDoorTemperature() {
        return outDoorTemperature;
    }

    public void setOutDoorTemperature(domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature outDoorTemperature) {
        this.outDoorTemperature = outDoorTemperature;
    }

    public boolean hasOutDoorTemperature() {
        return outDoorTemperature != null;
    }
}

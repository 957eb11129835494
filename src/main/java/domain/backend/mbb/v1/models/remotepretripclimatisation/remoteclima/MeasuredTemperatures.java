package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

public class MeasuredTemperatures {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature inCabinTemperature;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature outdoorTemperature;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature getInCabinTemperature() {
        return inCabinTemperature;
    }

    public void setInCabinTemperature(domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature inCabinTemperature) {
        this.inCabinTemperature = inCabinTemperature;
    }

    public boolean hasInCabinTemperature() {
        return inCabinTemperature != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature getOutdoorTemperature() {
        return outdoorTemperature;
    }

    public void setOutdoorTemperature(domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature outdoorTemperature) {
        this.outdoorTemperature = outdoorTemperature;
    }

    public boolean hasOutdoorTemperature() {
        return outdoorTemperature != null;
    }
}

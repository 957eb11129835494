/*
 * Holds an in-cabin and an outdoor temperature, each an optional SITemperature reference. Presence
 * is a null check, so either can be reported alone, and passing null clears it.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

public class MeasuredTemperatures {

    private SITemperature inCabinTemperature;
    private SITemperature outdoorTemperature;

    public SITemperature getInCabinTemperature() {
        return inCabinTemperature;
    }

    /**
     * The reference is stored as given, so the caller's SITemperature object is shared with this
     * holder.
     */
    public void setInCabinTemperature(SITemperature inCabinTemperature) {
        this.inCabinTemperature = inCabinTemperature;
    }

    public boolean hasInCabinTemperature() {
        return inCabinTemperature != null;
    }

    public SITemperature getOutdoorTemperature() {
        return outdoorTemperature;
    }

    public void setOutdoorTemperature(SITemperature outdoorTemperature) {
        this.outdoorTemperature = outdoorTemperature;
    }

    public boolean hasOutdoorTemperature() {
        return outdoorTemperature != null;
    }
}

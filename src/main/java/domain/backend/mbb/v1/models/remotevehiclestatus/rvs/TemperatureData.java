/*
 * Wraps one optional outdoor temperature given as an SITemperature. Presence is a null check, so
 * hasOutDoorTemperature is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

public class TemperatureData {

    private SITemperature outDoorTemperature;

    public SITemperature getOutDoorTemperature() {
        return outDoorTemperature;
    }

    public void setOutDoorTemperature(SITemperature outDoorTemperature) {
        this.outDoorTemperature = outDoorTemperature;
    }

    public boolean hasOutDoorTemperature() {
        return outDoorTemperature != null;
    }
}

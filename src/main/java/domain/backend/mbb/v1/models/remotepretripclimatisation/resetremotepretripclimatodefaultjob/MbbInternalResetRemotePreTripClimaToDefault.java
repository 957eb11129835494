/*
 * Holds one optional ResetRemotePreTripClimaToDefault. That class has no fields, so the wrapper's
 * only information is whether the reference is non-null.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

public class MbbInternalResetRemotePreTripClimaToDefault {

    private ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault;

    public ResetRemotePreTripClimaToDefault getResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault;
    }

    public void setResetRemotePreTripClimaToDefault(ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefault) {
        this.resetRemotePreTripClimaToDefault = resetRemotePreTripClimaToDefault;
    }

    /**
     * Returns false on a fresh instance and after setting null.
     */
    public boolean hasResetRemotePreTripClimaToDefault() {
        return resetRemotePreTripClimaToDefault != null;
    }
}

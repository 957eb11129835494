/*
 * Wraps one SetDepartureTimersAndProfiles object. The wrapped object counts as present when
 * non-null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

public class MbbInternalSetDepartureTimersAndProfiles {

    private SetDepartureTimersAndProfiles setDepartureTimersAndProfiles;

    public SetDepartureTimersAndProfiles getSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles;
    }

    public void setSetDepartureTimersAndProfiles(SetDepartureTimersAndProfiles setDepartureTimersAndProfiles) {
        this.setDepartureTimersAndProfiles = setDepartureTimersAndProfiles;
    }

    /**
     * Does not look inside the wrapped object, so an empty settings object still counts as
     * present.
     */
    public boolean hasSetDepartureTimersAndProfiles() {
        return setDepartureTimersAndProfiles != null;
    }
}

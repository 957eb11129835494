/*
 * Wraps one SetDepartureTimeBasicSettings object. The wrapped object counts as present when
 * non-null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

public class MbbInternalSetDepartureTimeBasicSettings {

    private SetDepartureTimeBasicSettings setDepartureTimeBasicSettings;

    public SetDepartureTimeBasicSettings getSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings;
    }

    public void setSetDepartureTimeBasicSettings(SetDepartureTimeBasicSettings setDepartureTimeBasicSettings) {
        this.setDepartureTimeBasicSettings = setDepartureTimeBasicSettings;
    }

    /**
     * Checks only the reference, not whether any field inside the wrapped settings was set.
     */
    public boolean hasSetDepartureTimeBasicSettings() {
        return setDepartureTimeBasicSettings != null;
    }
}

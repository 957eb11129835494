/*
 * Wraps one optional SetClimatisationSettings job object, which in turn holds the settings.
 * hasSetClimatisationSettings checks only this outer reference, not whether the settings inside
 * are set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob;

public class MbbInternalSetClimatisationSettings {

    private SetClimatisationSettings setClimatisationSettings;

    public SetClimatisationSettings getSetClimatisationSettings() {
        return setClimatisationSettings;
    }

    public void setSetClimatisationSettings(SetClimatisationSettings setClimatisationSettings) {
        this.setClimatisationSettings = setClimatisationSettings;
    }

    public boolean hasSetClimatisationSettings() {
        return setClimatisationSettings != null;
    }
}

/*
 * Holds the ClimatisationSettings for a start-window-heating request as one nullable reference.
 * hasClimatisationSettings is true only while a non-null value is stored, and setting null makes
 * it false again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

public class StartWindowHeating {

    private ClimatisationSettings climatisationSettings;

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }
}

/*
 * Holds the ClimatisationSettings for a start-climatisation request as one nullable reference.
 * hasClimatisationSettings is true only while a non-null value is stored, and setting null makes
 * it false again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

public class StartClimatisation {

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

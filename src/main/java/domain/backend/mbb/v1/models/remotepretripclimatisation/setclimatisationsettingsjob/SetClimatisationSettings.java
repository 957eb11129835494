package domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob;

public class SetClimatisationSettings {

    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings;

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }
}

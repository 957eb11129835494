/*
 * Wraps one StartClimatisation value in a mutable holder; hasStartClimatisation is a null check,
 * so setting null makes the value absent again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob;

public class MbbInternalStartClimatisation {

    private StartClimatisation startClimatisation;

    public StartClimatisation getStartClimatisation() {
        return startClimatisation;
    }

    public void setStartClimatisation(StartClimatisation startClimatisation) {
        this.startClimatisation = startClimatisation;
    }

    public boolean hasStartClimatisation() {
        return startClimatisation != null;
    }
}

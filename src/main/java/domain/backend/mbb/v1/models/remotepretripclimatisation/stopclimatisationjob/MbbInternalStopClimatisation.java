/*
 * Wraps one StopClimatisation value in a mutable holder; hasStopClimatisation is a null check, so
 * setting null makes the value absent again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob;

public class MbbInternalStopClimatisation {

    private StopClimatisation stopClimatisation;

    public StopClimatisation getStopClimatisation() {
        return stopClimatisation;
    }

    public void setStopClimatisation(StopClimatisation stopClimatisation) {
        this.stopClimatisation = stopClimatisation;
    }

    public boolean hasStopClimatisation() {
        return stopClimatisation != null;
    }
}

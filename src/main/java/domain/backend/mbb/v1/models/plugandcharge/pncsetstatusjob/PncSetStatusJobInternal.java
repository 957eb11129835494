/*
 * Wraps one pncSetStatusJob payload, which counts as absent while its reference is null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

public class PncSetStatusJobInternal {

    private PncSetStatusJobType pncSetStatusJob;

    public PncSetStatusJobType getPncSetStatusJob() {
        return pncSetStatusJob;
    }

    public void setPncSetStatusJob(PncSetStatusJobType pncSetStatusJob) {
        this.pncSetStatusJob = pncSetStatusJob;
    }

    public boolean hasPncSetStatusJob() {
        return pncSetStatusJob != null;
    }
}

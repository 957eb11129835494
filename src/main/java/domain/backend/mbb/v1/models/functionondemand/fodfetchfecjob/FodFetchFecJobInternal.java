/*
 * Wraps one FodFetchFecJobType and checks presence with a null check. Unlike the message wrappers,
 * it has no schema name method.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob;

public class FodFetchFecJobInternal {

    private FodFetchFecJobType fodFetchFecJob;

    public FodFetchFecJobType getFodFetchFecJob() {
        return fodFetchFecJob;
    }

    public void setFodFetchFecJob(FodFetchFecJobType fodFetchFecJob) {
        this.fodFetchFecJob = fodFetchFecJob;
    }

    public boolean hasFodFetchFecJob() {
        return fodFetchFecJob != null;
    }
}

/*
 * Holder for a PncDeleteContractJobType body with no schema name method; hasPncDeleteContractJob
 * is a plain non-null check on that body.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob;

public class PncDeleteContractJobInternal {

    private PncDeleteContractJobType pncDeleteContractJob;

    public PncDeleteContractJobType getPncDeleteContractJob() {
        return pncDeleteContractJob;
    }

    public void setPncDeleteContractJob(PncDeleteContractJobType pncDeleteContractJob) {
        this.pncDeleteContractJob = pncDeleteContractJob;
    }

    public boolean hasPncDeleteContractJob() {
        return pncDeleteContractJob != null;
    }
}

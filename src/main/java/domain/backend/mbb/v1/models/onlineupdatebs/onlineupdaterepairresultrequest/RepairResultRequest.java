/*
 * Outer request that reports a repair result: it wraps one RepairResultRequestType and gives a
 * fixed schema name. hasRepairResult is a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest;

public class RepairResultRequest {

    private RepairResultRequestType repairResult;

    public String getXSDschemaName() {
        return "onlineUpdateRepairResultRequest";
    }

    public RepairResultRequestType getRepairResult() {
        return repairResult;
    }

    public void setRepairResult(RepairResultRequestType repairResult) {
        this.repairResult = repairResult;
    }

    public boolean hasRepairResult() {
        return repairResult != null;
    }
}

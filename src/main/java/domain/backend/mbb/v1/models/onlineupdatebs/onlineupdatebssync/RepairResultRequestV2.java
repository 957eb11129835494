/*
 * Request wrapper that carries one RepairResultRequestType and reports a fixed schema name.
 * hasRepairResult is a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;

public class RepairResultRequestV2 {

    private RepairResultRequestType repairResult;

    /**
     * The name is a constant and does not depend on whether a repair result is set.
     */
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

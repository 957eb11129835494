package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

public class RepairResultRequestV2 {

    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType repairResult;

    public String getXSDschemaName() {
        return "onlineUpdateRepairResultRequest";
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType getRepairResult() {
        return repairResult;
    }

    public void setRepairResult(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType repairResult) {
        this.repairResult = repairResult;
    }

    public boolean hasRepairResult() {
        return repairResult != null;
    }
}

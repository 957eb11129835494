/*
 * Outer repair-advice response wrapping one RepairAdviceResponseType. It has a fixed schema name,
 * and hasRepairAdvice is a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

public class RepairAdviceResponse {

    private RepairAdviceResponseType repairAdvice;

    public String getXSDschemaName() {
        // The returned name does not depend on the payload.
        return "onlineUpdateRepairAdviceResponse";
    }

    public RepairAdviceResponseType getRepairAdvice() {
        return repairAdvice;
    }

    public void setRepairAdvice(RepairAdviceResponseType repairAdvice) {
        this.repairAdvice = repairAdvice;
    }

    public boolean hasRepairAdvice() {
        return repairAdvice != null;
    }
}

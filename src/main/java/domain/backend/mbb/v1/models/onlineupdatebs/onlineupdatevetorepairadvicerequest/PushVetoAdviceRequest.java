/*
 * Top-level veto repair advice request: one body object stored in vetoRepairAdvice, plus a fixed
 * schema name for the message.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

public class PushVetoAdviceRequest {

    private PushVetoAdviceRequestType vetoRepairAdvice;

    public String getXSDschemaName() {
        return "onlineUpdateVetoRepairAdviceRequest";
    }

    public PushVetoAdviceRequestType getVetoRepairAdvice() {
        return vetoRepairAdvice;
    }

    public void setVetoRepairAdvice(PushVetoAdviceRequestType vetoRepairAdvice) {
        this.vetoRepairAdvice = vetoRepairAdvice;
    }

    /**
     * False until setVetoRepairAdvice is given a non-null body.
     */
    public boolean hasVetoRepairAdvice() {
        return vetoRepairAdvice != null;
    }
}

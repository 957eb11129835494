/*
 * Top-level veto repair advice response: one confirmation body stored in vetoConfirmation, plus a
 * fixed schema name that mirrors the request's, with Response in place of Request.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse;

public class PushVetoAdviceResponse {

    private PushVetoRepairAdviceResponseType vetoConfirmation;

    public String getXSDschemaName() {
        return "onlineUpdateVetoRepairAdviceResponse";
    }

    public PushVetoRepairAdviceResponseType getVetoConfirmation() {
        return vetoConfirmation;
    }

    public void setVetoConfirmation(PushVetoRepairAdviceResponseType vetoConfirmation) {
        this.vetoConfirmation = vetoConfirmation;
    }

    public boolean hasVetoConfirmation() {
        return vetoConfirmation != null;
    }
}

package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse;

public class PushVetoRepairAdviceResponseType {

    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode adviceCode;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType campaign;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList targetModules;
    private String vc;

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType getCampaign() {
        return campaign;
    }

    public void setCampaign(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType campaign) {
        this.campaign = campaign;
    }

    public boolean hasCampaign() {
        return campaign != null;
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList targetModules) {
        this.targetModules = targetModules;
    }

    public boolean hasTargetModules() {
        return targetModules != null;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public boolean hasVc() {
        return vc != null;
    }
}

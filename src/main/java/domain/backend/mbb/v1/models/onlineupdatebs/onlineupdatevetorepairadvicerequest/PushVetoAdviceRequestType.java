package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

public class PushVetoAdviceRequestType {

    private PushRepairAdviceCode adviceCode;
    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList targetModules;

    public PushRepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(PushRepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList targetModules) {
        this.targetModules = targetModules;
    }

    public boolean hasTargetModules() {
        return targetModules != null;
    }
}

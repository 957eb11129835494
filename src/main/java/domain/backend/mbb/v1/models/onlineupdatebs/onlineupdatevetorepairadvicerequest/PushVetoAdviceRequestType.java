/*
 * Request body that pairs an advice code with a list of target modules. The code type keeps its
 * text as written, and the module list type comes from a shared module package.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;

public class PushVetoAdviceRequestType {

    private PushRepairAdviceCode adviceCode;
    private ModuleList targetModules;

    public PushRepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(PushRepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    /**
     * This is a null-only test, so a code built from any string counts as present.
     */
    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public ModuleList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(ModuleList targetModules) {
        this.targetModules = targetModules;
    }

    public boolean hasTargetModules() {
        return targetModules != null;
    }
}

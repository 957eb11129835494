/*
 * Payload of a repair-advice response: an advice code, a campaign, display text, a manifest, the
 * target module list and a vc string. Each field is optional and checked with a null test, so a
 * response may carry any subset. The advice code keeps whatever text was passed to
 * RepairAdviceCode.fromString, with no check against known values.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;

public class RepairAdviceResponseType {

    /**
     * RepairAdviceCode wraps a string; its toString returns the text that was given to fromString.
     */
    private RepairAdviceCode adviceCode;
    private CampaignType campaign;
    private RepairAdviceDisplayText displayText;
    /**
     * Gives the manifest file's link, hashes and sizes; absent unless set.
     */
    private Manifest manifest;
    private ModuleRefList targetModules;
    private String vc;

    public RepairAdviceCode getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(RepairAdviceCode adviceCode) {
        this.adviceCode = adviceCode;
    }

    public boolean hasAdviceCode() {
        return adviceCode != null;
    }

    public CampaignType getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignType campaign) {
        this.campaign = campaign;
    }

    public boolean hasCampaign() {
        return campaign != null;
    }

    public RepairAdviceDisplayText getDisplayText() {
        return displayText;
    }

    public void setDisplayText(RepairAdviceDisplayText displayText) {
        this.displayText = displayText;
    }

    public boolean hasDisplayText() {
        return displayText != null;
    }

    public Manifest getManifest() {
        return manifest;
    }

    public void setManifest(Manifest manifest) {
        this.manifest = manifest;
    }

    public boolean hasManifest() {
        return manifest != null;
    }

    public ModuleRefList getTargetModules() {
        return targetModules;
    }

    public void setTargetModules(ModuleRefList targetModules) {
        this.targetModules = targetModules;
    }

    /**
     * True for an empty ModuleRefList as well; use its hasModuleRef to test for entries.
     */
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

package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest;

public class VkmsDlcRequestType {

    private String action;
    private domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType ecuCapability;
    private String fazitChallenge;
    private domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType vkmsCommon;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean hasAction() {
        return action != null;
    }

    public domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public String getFazitChallenge() {
        return fazitChallenge;
    }

    public void setFazitChallenge(String fazitChallenge) {
        this.fazitChallenge = fazitChallenge;
    }

    public boolean hasFazitChallenge() {
        return fazitChallenge != null;
    }

    public domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType getVkmsCommon() {
        return vkmsCommon;
    }

    public void setVkmsCommon(domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType vkmsCommon) {
        this.vkmsCommon = vkmsCommon;
    }

    public boolean hasVkmsCommon() {
        return vkmsCommon != null;
    }
}

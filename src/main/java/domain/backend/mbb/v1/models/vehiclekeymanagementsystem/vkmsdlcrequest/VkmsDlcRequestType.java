/*
 * Download request body: an action string, an ECU capability block, a challenge kept as a string,
 * and the common identifying data. All four fields are object references, so every has* method is
 * a null check and no flags are needed.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;

public class VkmsDlcRequestType {

    private String action;
    private EcuCapabilityType ecuCapability;
    /**
     * Held as a String here, while the challenge response type carries its challenge as a list of
     * Byte; this class does no conversion between the two.
     */
    private String fazitChallenge;
    private VkmsCommonType vkmsCommon;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean hasAction() {
        return action != null;
    }

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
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

    public VkmsCommonType getVkmsCommon() {
        return vkmsCommon;
    }

    public void setVkmsCommon(VkmsCommonType vkmsCommon) {
        this.vkmsCommon = vkmsCommon;
    }

    public boolean hasVkmsCommon() {
        return vkmsCommon != null;
    }
}

/*
 * Status feedback request body: ECU capability, an ECU count, a return code as text plus a numeric
 * return code class, the challenge as a string, and the common identifying data. Each of the two
 * long fields pairs with a has-flag that only its setter raises, while the object fields show
 * absence as null. It references the same capability and common types as the download request.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;

public class VkmsDlcStatusFeedbackRequestType {

    private EcuCapabilityType ecuCapability;
    /**
     * Defaults to 0; after setEcuCount(0) the getter still returns 0 but hasEcuCount returns true,
     * and no method turns the flag false again.
     */
    private long ecuCount;
    private boolean hasEcuCountValue;
    private String ecuReturnCode;
    /**
     * Kept apart from the text ecuReturnCode; setting one neither sets nor checks the other.
     */
    private long ecuReturnCodeClass;
    private boolean hasEcuReturnCodeClassValue;
    private String fazitChallenge;
    private VkmsCommonType vkmsCommon;

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public long getEcuCount() {
        return ecuCount;
    }

    public void setEcuCount(long ecuCount) {
        this.ecuCount = ecuCount;
        this.hasEcuCountValue = true;
    }

    public boolean hasEcuCount() {
        return hasEcuCountValue;
    }

    public String getEcuReturnCode() {
        return ecuReturnCode;
    }

    public void setEcuReturnCode(String ecuReturnCode) {
        this.ecuReturnCode = ecuReturnCode;
    }

    public boolean hasEcuReturnCode() {
        return ecuReturnCode != null;
    }

    public long getEcuReturnCodeClass() {
        return ecuReturnCodeClass;
    }

    public void setEcuReturnCodeClass(long ecuReturnCodeClass) {
        this.ecuReturnCodeClass = ecuReturnCodeClass;
        this.hasEcuReturnCodeClassValue = true;
    }

    public boolean hasEcuReturnCodeClass() {
        return hasEcuReturnCodeClassValue;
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

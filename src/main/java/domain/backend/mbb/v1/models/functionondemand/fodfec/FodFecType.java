/*
 * Holds two byte lists, activationResultChallenge and functionEnablingCode, plus a MetaInfosType.
 * All three start null, and each has-method is only a null check, so an empty byte list still
 * counts as present.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.ArrayList;
import java.util.List;

public class FodFecType {

    private List<Byte> activationResultChallenge;
    private List<Byte> functionEnablingCode;
    private MetaInfosType metaInfos;

    public List<Byte> getActivationResultChallenge() {
        return activationResultChallenge;
    }

    public void setActivationResultChallenge(List<Byte> activationResultChallenge) {
        this.activationResultChallenge = activationResultChallenge;
    }

    public boolean hasActivationResultChallenge() {
        return activationResultChallenge != null;
    }

    public List<Byte> getFunctionEnablingCode() {
        return functionEnablingCode;
    }

    public void setFunctionEnablingCode(List<Byte> functionEnablingCode) {
        this.functionEnablingCode = functionEnablingCode;
    }

    public boolean hasFunctionEnablingCode() {
        return functionEnablingCode != null;
    }

    /**
     * hasMetaInfos can be true while the inner metaInfo list is empty. hasMetaInfo on the returned
     * object checks for entries.
     */
    public MetaInfosType getMetaInfos() {
        return metaInfos;
    }

    public void setMetaInfos(MetaInfosType metaInfos) {
        this.metaInfos = metaInfos;
    }

    public boolean hasMetaInfos() {
        return metaInfos != null;
    }
}

/*
 * Describes one feature state: an fsId string, a byte list, a long status and a
 * ValidityConditionType. The byte list starts null and counts as present even when empty. The
 * status has its own flag because a long cannot be null.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.ArrayList;
import java.util.List;

public class FodFeatureType {

    private String fsId;
    private List<Byte> individualizationFeature;
    private long status;
    private boolean hasStatusValue;
    private ValidityConditionType validityCondition;

    public String getFsId() {
        return fsId;
    }

    public void setFsId(String fsId) {
        this.fsId = fsId;
    }

    public boolean hasFsId() {
        return fsId != null;
    }

    public List<Byte> getIndividualizationFeature() {
        return individualizationFeature;
    }

    public void setIndividualizationFeature(List<Byte> individualizationFeature) {
        this.individualizationFeature = individualizationFeature;
    }

    public boolean hasIndividualizationFeature() {
        return individualizationFeature != null;
    }

    public long getStatus() {
        return status;
    }

    /**
     * Sets the flag on every call. A status of 0 given through the setter reports hasStatus() as
     * true, while an unset status also reads as 0 but reports false.
     */
    public void setStatus(long status) {
        this.status = status;
        this.hasStatusValue = true;
    }

    public boolean hasStatus() {
        return hasStatusValue;
    }

    public ValidityConditionType getValidityCondition() {
        return validityCondition;
    }

    public void setValidityCondition(ValidityConditionType validityCondition) {
        this.validityCondition = validityCondition;
    }

    public boolean hasValidityCondition() {
        return validityCondition != null;
    }
}

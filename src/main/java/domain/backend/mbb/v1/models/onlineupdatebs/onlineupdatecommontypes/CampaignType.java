/*
 * Campaign value used by both the download and repair-advice responses: a primitive string value
 * plus a criterion string, each optional.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

public class CampaignType {

    /**
     * Held independently of the value, so a criterion without a value is allowed, and so is the
     * reverse.
     */
    private String criterion;
    private String primitiveTypeValue;

    public String getCriterion() {
        return criterion;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public boolean hasCriterion() {
        return criterion != null;
    }

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }
}

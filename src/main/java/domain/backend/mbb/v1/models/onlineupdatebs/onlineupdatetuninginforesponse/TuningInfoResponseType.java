/*
 * Response body with an optional numeric continueAfter and an optional text id. The number needs
 * its own presence flag because a primitive long cannot be null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse;

public class TuningInfoResponseType {

    private long continueAfter;
    private boolean hasContinueAfterValue;
    private String tuningInformationId;

    public long getContinueAfter() {
        return continueAfter;
    }

    public void setContinueAfter(long continueAfter) {
        this.continueAfter = continueAfter;
        this.hasContinueAfterValue = true;
    }

    /**
     * For example, after setContinueAfter(0) this returns true. A fresh object also returns 0 from
     * the getter, but returns false here.
     */
    public boolean hasContinueAfter() {
        return hasContinueAfterValue;
    }

    public String getTuningInformationId() {
        return tuningInformationId;
    }

    public void setTuningInformationId(String tuningInformationId) {
        this.tuningInformationId = tuningInformationId;
    }

    public boolean hasTuningInformationId() {
        return tuningInformationId != null;
    }
}

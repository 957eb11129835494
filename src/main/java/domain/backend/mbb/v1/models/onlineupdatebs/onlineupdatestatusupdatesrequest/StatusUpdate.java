/*
 * A status entry with only a code, text and timestamp; it lacks the progress and precondition
 * parts of the status request's entry.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest;

import java.util.Calendar;

public class StatusUpdate {

    private long code;
    /**
     * Tracks whether setCode ran, because the primitive code reads 0 both when unset and when set
     * to 0.
     */
    private boolean hasCodeValue;
    private String detailText;
    private Calendar timestamp;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
        this.hasCodeValue = true;
    }

    public boolean hasCode() {
        return hasCodeValue;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public boolean hasDetailText() {
        return detailText != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}

/*
 * Result report with a numeric code, detail code and detail text strings, and a Calendar
 * timestamp.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest;

import java.util.Calendar;

public class RepairResultRequestType {

    private long code;
    /**
     * Set by setCode and never cleared, so hasCode can tell an explicit code 0 from no code at
     * all.
     */
    private boolean hasCodeValue;
    private String detailCode;
    private String detailText;
    /**
     * Stored by reference: the setter keeps the caller's Calendar and the getter hands back that
     * same object, so changing it afterwards changes this request.
     */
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

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public boolean hasDetailCode() {
        return detailCode != null;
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

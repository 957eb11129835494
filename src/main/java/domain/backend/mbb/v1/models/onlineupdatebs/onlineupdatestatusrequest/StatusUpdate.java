/*
 * One status entry: a numeric code, free text, a timestamp, and two optional nested objects for
 * download progress and unmet preconditions. The code is a primitive with its own presence flag.
 * Every other field is an object reference that counts as present when non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.Calendar;

public class StatusUpdate {

    private long code;
    /**
     * Set only by setCode and never cleared, so once any code is stored, even 0, hasCode stays
     * true.
     */
    private boolean hasCodeValue;
    private String detailText;
    private DownloadProgressType downloadProgress;
    private Calendar timestamp;
    private UnsatisfiedPreconditionsType unsatisfiedPreconditions;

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

    public DownloadProgressType getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(DownloadProgressType downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean hasDownloadProgress() {
        return downloadProgress != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the Calendar reference as given, so later changes to that Calendar object show up
     * here.
     */
    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public UnsatisfiedPreconditionsType getUnsatisfiedPreconditions() {
        return unsatisfiedPreconditions;
    }

    public void setUnsatisfiedPreconditions(UnsatisfiedPreconditionsType unsatisfiedPreconditions) {
        this.unsatisfiedPreconditions = unsatisfiedPreconditions;
    }

    public boolean hasUnsatisfiedPreconditions() {
        return unsatisfiedPreconditions != null;
    }
}

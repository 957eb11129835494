/*
 * Describes one sync group: its number, an expiration timestamp, a failure-report string and the
 * list of settings it contains. All four fields are optional, and the has-methods report which
 * ones were filled in.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.Calendar;

public class SyncGroupType {

    private Calendar expirationTimestamp;
    /**
     * Kept as raw text; hasReportFailed only checks for null, so an empty string still counts as
     * present.
     */
    private String reportFailed;
    private long syncGroupNumber;
    private boolean hasSyncGroupNumberValue;
    private SyncGroupSettingListType syncGroupSettingList;

    public Calendar getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setExpirationTimestamp(Calendar expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    public boolean hasExpirationTimestamp() {
        return expirationTimestamp != null;
    }

    public String getReportFailed() {
        return reportFailed;
    }

    public void setReportFailed(String reportFailed) {
        this.reportFailed = reportFailed;
    }

    public boolean hasReportFailed() {
        return reportFailed != null;
    }

    public long getSyncGroupNumber() {
        return syncGroupNumber;
    }

    public void setSyncGroupNumber(long syncGroupNumber) {
        this.syncGroupNumber = syncGroupNumber;
        this.hasSyncGroupNumberValue = true;
    }

    public boolean hasSyncGroupNumber() {
        return hasSyncGroupNumberValue;
    }

    /**
     * Returns the wrapper object itself, which is null here until set, even though a new wrapper's
     * own list starts empty.
     */
    public SyncGroupSettingListType getSyncGroupSettingList() {
        return syncGroupSettingList;
    }

    public void setSyncGroupSettingList(SyncGroupSettingListType syncGroupSettingList) {
        this.syncGroupSettingList = syncGroupSettingList;
    }

    public boolean hasSyncGroupSettingList() {
        return syncGroupSettingList != null;
    }
}

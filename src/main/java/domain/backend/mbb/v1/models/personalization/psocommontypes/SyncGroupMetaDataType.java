/*
 * Holds one sync group's metadata record: an optional client timestamp plus three optional long
 * numbers for process code, revision and sync group number. Each long is paired with a boolean
 * flag, because a primitive field cannot be null to mark "not set".
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.Calendar;

public class SyncGroupMetaDataType {

    private Calendar clientTimestamp;
    private long processCode;
    /**
     * Only setProcessCode sets this flag, and nothing clears it, so hasProcessCode stays true once
     * any value, including 0, has been stored.
     */
    private boolean hasProcessCodeValue;
    private long revisionNumber;
    private boolean hasRevisionNumberValue;
    private long syncGroupNumber;
    private boolean hasSyncGroupNumberValue;

    public Calendar getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(Calendar clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    /**
     * The timestamp counts as present when it is non-null, so passing null to the setter makes it
     * absent again.
     */
    public boolean hasClientTimestamp() {
        return clientTimestamp != null;
    }

    public long getProcessCode() {
        return processCode;
    }

    public void setProcessCode(long processCode) {
        this.processCode = processCode;
        this.hasProcessCodeValue = true;
    }

    public boolean hasProcessCode() {
        return hasProcessCodeValue;
    }

    public long getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(long revisionNumber) {
        this.revisionNumber = revisionNumber;
        this.hasRevisionNumberValue = true;
    }

    public boolean hasRevisionNumber() {
        return hasRevisionNumberValue;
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
}

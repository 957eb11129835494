/*
 * Cancel data with category, id, version and a priority; it mirrors
 * onlineupdatejobtypes.CancelUpdateType but is a distinct class, the one
 * cancelupdatejob.CancelUpdateJob holds. Strings are absent when null, while priority uses
 * hasPriorityValue.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

public class CancelUpdateType {

    private String category;
    private String id;
    private long priority;
    private boolean hasPriorityValue;
    private String version;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    /**
     * Returns 0 while unset; check hasPriority first.
     */
    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
        // Flags priority as set even for 0; nothing resets it.
        this.hasPriorityValue = true;
    }

    public boolean hasPriority() {
        return hasPriorityValue;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}

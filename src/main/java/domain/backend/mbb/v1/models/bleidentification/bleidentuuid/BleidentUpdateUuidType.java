/*
 * Holds three long values, major, minor and uuid, each paired with a flag that records whether its
 * setter has run.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

public class BleidentUpdateUuidType {

    private long major;
    private boolean hasMajorValue;
    private long minor;
    private boolean hasMinorValue;
    private long uuid;
    private boolean hasUuidValue;

    public long getMajor() {
        return major;
    }

    public void setMajor(long major) {
        this.major = major;
        // The flag is set on every call and never cleared, so setMajor(0) makes hasMajor true,
        // while a fresh instance returns 0 with hasMajor false.
        this.hasMajorValue = true;
    }

    public boolean hasMajor() {
        return hasMajorValue;
    }

    public long getMinor() {
        return minor;
    }

    public void setMinor(long minor) {
        this.minor = minor;
        this.hasMinorValue = true;
    }

    public boolean hasMinor() {
        return hasMinorValue;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
        this.hasUuidValue = true;
    }

    public boolean hasUuid() {
        return hasUuidValue;
    }
}

/*
 * Holds a key count as a long with a presence flag and an optional KeyStateType. The flag lets a
 * count of 0 differ from an unset count.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob;

public class MobileDeviceKeyCountJobType {

    private long keyCount;
    private boolean hasKeyCountValue;
    private KeyStateType keyState;

    public long getKeyCount() {
        return keyCount;
    }

    public void setKeyCount(long keyCount) {
        this.keyCount = keyCount;
        this.hasKeyCountValue = true;
    }

    /**
     * Stays true once setKeyCount has run, since nothing here clears the flag.
     */
    public boolean hasKeyCount() {
        return hasKeyCountValue;
    }

    public KeyStateType getKeyState() {
        return keyState;
    }

    public void setKeyState(KeyStateType keyState) {
        this.keyState = keyState;
    }

    public boolean hasKeyState() {
        return keyState != null;
    }
}

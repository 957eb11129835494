/*
 * Holds four optional strings for an update, keyName, value, userId and notify, each present only
 * when non-null, so an update may omit any of them.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest;

public class KvsUpdateKeyRequestType {

    private String keyName;
    /**
     * notify is text rather than a boolean, so any string is accepted and hasNotify only says
     * whether one was given.
     */
    private String notify;
    private String userId;
    private String value;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean hasKeyName() {
        return keyName != null;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public boolean hasNotify() {
        return notify != null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}

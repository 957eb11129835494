/*
 * Holds the two optional strings of a get-key request, keyName and userId. Each has method is a
 * null check, so both may be absent, and nothing here checks that either was set.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest;

public class KvsGetKeyRequestType {

    private String keyName;
    private String userId;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean hasKeyName() {
        return keyName != null;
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
}

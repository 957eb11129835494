/*
 * Holds a single optional userId. hasUserId is a null check, so an empty string counts as present.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest;

public class KvsGetLastUpdatedKeysRequestType {

    private String userId;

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

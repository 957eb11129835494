/*
 * Holds a userId and a live, initially empty list of key names; callers may add to the list
 * returned by the getter.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse;

import java.util.ArrayList;
import java.util.List;

public class KvsGetLastUpdatedKeysResponseType {

    private List<String> lastUpdatedKey = new ArrayList<>();
    private String userId;

    public List<String> getLastUpdatedKey() {
        return lastUpdatedKey;
    }

    public void setLastUpdatedKey(List<String> lastUpdatedKey) {
        this.lastUpdatedKey = lastUpdatedKey;
    }

    public boolean hasLastUpdatedKey() {
        // Returns false for null and for an empty list, so a response with no keys reads the same
        // as one that was never filled.
        return lastUpdatedKey != null && !lastUpdatedKey.isEmpty();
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

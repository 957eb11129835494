/*
 * Wraps an optional KvsGetLastUpdatedKeysRequestType, which holds only a userId, as the top-level
 * request object.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest;

public class KvsGetLastUpdatedKeysRequest {

    private KvsGetLastUpdatedKeysRequestType kvsGetLastUpdatedKeysRequest;

    /**
     * Returns a constant that matches the wrapped field's name, whether or not that field is set.
     */
    public String getXSDschemaName() {
        return "kvsGetLastUpdatedKeysRequest";
    }

    public KvsGetLastUpdatedKeysRequestType getKvsGetLastUpdatedKeysRequest() {
        return kvsGetLastUpdatedKeysRequest;
    }

    public void setKvsGetLastUpdatedKeysRequest(KvsGetLastUpdatedKeysRequestType kvsGetLastUpdatedKeysRequest) {
        this.kvsGetLastUpdatedKeysRequest = kvsGetLastUpdatedKeysRequest;
    }

    public boolean hasKvsGetLastUpdatedKeysRequest() {
        return kvsGetLastUpdatedKeysRequest != null;
    }
}

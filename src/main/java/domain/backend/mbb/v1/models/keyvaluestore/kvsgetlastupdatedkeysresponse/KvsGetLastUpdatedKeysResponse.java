/*
 * Wraps an optional KvsGetLastUpdatedKeysResponseType, which pairs a userId with a list of key
 * names.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse;

public class KvsGetLastUpdatedKeysResponse {

    private KvsGetLastUpdatedKeysResponseType kvsGetLastUpdatedKeysResponse;

    /**
     * Returns a constant equal to the wrapped field's name, whether or not
     * hasKvsGetLastUpdatedKeysResponse is true.
     */
    public String getXSDschemaName() {
        return "kvsGetLastUpdatedKeysResponse";
    }

    public KvsGetLastUpdatedKeysResponseType getKvsGetLastUpdatedKeysResponse() {
        return kvsGetLastUpdatedKeysResponse;
    }

    public void setKvsGetLastUpdatedKeysResponse(KvsGetLastUpdatedKeysResponseType kvsGetLastUpdatedKeysResponse) {
        this.kvsGetLastUpdatedKeysResponse = kvsGetLastUpdatedKeysResponse;
    }

    public boolean hasKvsGetLastUpdatedKeysResponse() {
        return kvsGetLastUpdatedKeysResponse != null;
    }
}

/*
 * Wraps an optional KvsGetKeyResponseType. The schema name method returns a fixed string whether
 * or not the wrapped response was set.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse;

public class KvsGetKeyResponse {

    private KvsGetKeyResponseType kvsGetKeyResponse;

    public String getXSDschemaName() {
        return "kvsGetKeyResponse";
    }

    public KvsGetKeyResponseType getKvsGetKeyResponse() {
        return kvsGetKeyResponse;
    }

    public void setKvsGetKeyResponse(KvsGetKeyResponseType kvsGetKeyResponse) {
        this.kvsGetKeyResponse = kvsGetKeyResponse;
    }

    public boolean hasKvsGetKeyResponse() {
        return kvsGetKeyResponse != null;
    }
}

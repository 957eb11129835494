/*
 * Wraps one optional KvsGetKeyRequestType as the top-level object of a get-key request.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest;

public class KvsGetKeyRequest {

    private KvsGetKeyRequestType kvsGetKeyRequest;

    /**
     * Returns a fixed name that is the same on every call and does not depend on the wrapped
     * content.
     */
    public String getXSDschemaName() {
        return "kvsGetKeyRequest";
    }

    public KvsGetKeyRequestType getKvsGetKeyRequest() {
        return kvsGetKeyRequest;
    }

    public void setKvsGetKeyRequest(KvsGetKeyRequestType kvsGetKeyRequest) {
        this.kvsGetKeyRequest = kvsGetKeyRequest;
    }

    public boolean hasKvsGetKeyRequest() {
        return kvsGetKeyRequest != null;
    }
}

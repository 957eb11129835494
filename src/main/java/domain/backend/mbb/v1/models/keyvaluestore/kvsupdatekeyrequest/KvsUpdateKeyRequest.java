/*
 * Wraps an optional KvsUpdateKeyRequestType as the top-level update request.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest;

public class KvsUpdateKeyRequest {

    private KvsUpdateKeyRequestType kvsUpdateKeyRequest;

    /**
     * Returns a fixed string equal to the wrapped field's name, unaffected by whether that field
     * is set.
     */
    public String getXSDschemaName() {
        return "kvsUpdateKeyRequest";
    }

    public KvsUpdateKeyRequestType getKvsUpdateKeyRequest() {
        return kvsUpdateKeyRequest;
    }

    public void setKvsUpdateKeyRequest(KvsUpdateKeyRequestType kvsUpdateKeyRequest) {
        this.kvsUpdateKeyRequest = kvsUpdateKeyRequest;
    }

    public boolean hasKvsUpdateKeyRequest() {
        return kvsUpdateKeyRequest != null;
    }
}

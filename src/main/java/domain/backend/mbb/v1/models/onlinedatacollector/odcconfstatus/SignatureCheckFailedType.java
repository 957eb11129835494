/*
 * Failed signature check record: an optional numeric key ID and a reason stored as a
 * SignaturCheckFailedType text value.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class SignatureCheckFailedType {

    private long keyId;
    /**
     * Set only by setKeyId, so hasKeyId separates a missing key ID from key ID 0.
     */
    private boolean hasKeyIdValue;
    private SignaturCheckFailedType reason;

    public long getKeyId() {
        return keyId;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
        this.hasKeyIdValue = true;
    }

    public boolean hasKeyId() {
        return hasKeyIdValue;
    }

    public SignaturCheckFailedType getReason() {
        return reason;
    }

    public void setReason(SignaturCheckFailedType reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }
}

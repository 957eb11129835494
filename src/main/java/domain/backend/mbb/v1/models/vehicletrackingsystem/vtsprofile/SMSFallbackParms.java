/*
 * Holds two optional long durations for encryption and signature keys. Each has a presence flag
 * that its setter raises and its has method reads, so an unset duration and a duration of 0 can be
 * told apart.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class SMSFallbackParms {

    private long encryptionKeyDuration;
    private boolean hasEncryptionKeyDurationValue;
    private long signatureKeyDuration;
    private boolean hasSignatureKeyDurationValue;

    public long getEncryptionKeyDuration() {
        return encryptionKeyDuration;
    }

    /**
     * Any long is accepted unchanged, since no range is checked here.
     */
    public void setEncryptionKeyDuration(long encryptionKeyDuration) {
        this.encryptionKeyDuration = encryptionKeyDuration;
        this.hasEncryptionKeyDurationValue = true;
    }

    public boolean hasEncryptionKeyDuration() {
        return hasEncryptionKeyDurationValue;
    }

    public long getSignatureKeyDuration() {
        return signatureKeyDuration;
    }

    public void setSignatureKeyDuration(long signatureKeyDuration) {
        this.signatureKeyDuration = signatureKeyDuration;
        this.hasSignatureKeyDurationValue = true;
    }

    public boolean hasSignatureKeyDuration() {
        return hasSignatureKeyDurationValue;
    }
}

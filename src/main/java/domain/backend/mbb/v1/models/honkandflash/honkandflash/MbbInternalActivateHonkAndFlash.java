/*
 * Wraps one ActivateHonkAndFlash; hasActivateHonkAndFlash is true only while a non-null value is
 * stored, and passing null to the setter clears it.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

public class MbbInternalActivateHonkAndFlash {

    private ActivateHonkAndFlash activateHonkAndFlash;

    public ActivateHonkAndFlash getActivateHonkAndFlash() {
        return activateHonkAndFlash;
    }

    public void setActivateHonkAndFlash(ActivateHonkAndFlash activateHonkAndFlash) {
        this.activateHonkAndFlash = activateHonkAndFlash;
    }

    public boolean hasActivateHonkAndFlash() {
        return activateHonkAndFlash != null;
    }
}

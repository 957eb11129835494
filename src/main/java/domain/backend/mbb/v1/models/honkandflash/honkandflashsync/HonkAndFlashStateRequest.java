/*
 * Wraps one HonkAndFlashState under the schema name "honkAndFlash", which differs from the
 * "honkAndFlashSync" name of HonkAndFlashErrorRequest. hasHonkAndFlashState means only that the
 * stored state is non-null.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;

public class HonkAndFlashStateRequest {

    private HonkAndFlashState honkAndFlashState;

    public String getXSDschemaName() {
        return "honkAndFlash";
    }

    public HonkAndFlashState getHonkAndFlashState() {
        return honkAndFlashState;
    }

    public void setHonkAndFlashState(HonkAndFlashState honkAndFlashState) {
        this.honkAndFlashState = honkAndFlashState;
    }

    public boolean hasHonkAndFlashState() {
        return honkAndFlashState != null;
    }
}

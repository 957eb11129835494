package domain.backend.mbb.v1.models.honkandflash.honkandflashsync;

public class HonkAndFlashStateRequest {

    private domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState honkAndFlashState;

    public String getXSDschemaName() {
        return "honkAndFlash";
    }

    public domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState getHonkAndFlashState() {
        return honkAndFlashState;
    }

    public void setHonkAndFlashState(domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState honkAndFlashState) {
        this.honkAndFlashState = honkAndFlashState;
    }

    public boolean hasHonkAndFlashState() {
        return honkAndFlashState != null;
    }
}

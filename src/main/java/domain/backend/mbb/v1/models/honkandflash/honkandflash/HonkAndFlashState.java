/*
 * Pairs a FlashState and a HonkState, each wrapping the text from the XML; each counts as present
 * when non-null, and the two are set and checked independently.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

public class HonkAndFlashState {

    private FlashState flashState;
    private HonkState honkState;

    public FlashState getFlashState() {
        return flashState;
    }

    public void setFlashState(FlashState flashState) {
        this.flashState = flashState;
    }

    public boolean hasFlashState() {
        return flashState != null;
    }

    public HonkState getHonkState() {
        return honkState;
    }

    public void setHonkState(HonkState honkState) {
        this.honkState = honkState;
    }

    public boolean hasHonkState() {
        return honkState != null;
    }
}

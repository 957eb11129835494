/*
 * Groups three optional text-valued states for a temporary deactivation: a modification reason and
 * a modification state from the shared modification types, plus the deactivation state itself.
 * Each field is a reference, so each has-method is a plain null check. The three are set and read
 * independently, and nothing here requires them to agree.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

public class TemporaryDeactivationType {

    private ModificationReasonType modificationReason;
    private ModificationStateType modificationState;
    /**
     * Wraps the raw text value from the XML, and toString returns that text unchanged.
     */
    private TemporaryDeactivationStateType temporaryDeactivationState;

    public ModificationReasonType getModificationReason() {
        return modificationReason;
    }

    public void setModificationReason(ModificationReasonType modificationReason) {
        this.modificationReason = modificationReason;
    }

    /**
     * Becomes false again if null is passed to the matching setter.
     */
    public boolean hasModificationReason() {
        return modificationReason != null;
    }

    public ModificationStateType getModificationState() {
        return modificationState;
    }

    public void setModificationState(ModificationStateType modificationState) {
        this.modificationState = modificationState;
    }

    public boolean hasModificationState() {
        return modificationState != null;
    }

    public TemporaryDeactivationStateType getTemporaryDeactivationState() {
        return temporaryDeactivationState;
    }

    public void setTemporaryDeactivationState(TemporaryDeactivationStateType temporaryDeactivationState) {
        this.temporaryDeactivationState = temporaryDeactivationState;
    }

    public boolean hasTemporaryDeactivationState() {
        return temporaryDeactivationState != null;
    }
}

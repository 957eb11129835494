/*
 * Records climatisation element states: four availability booleans suffixed FL, FR, RL and RR, a
 * mirror heating flag, and an optional zone states list. Each boolean has its own has*Value flag
 * that only its setter raises. A reader should check hasX before trusting getX, since an unset
 * field reads false.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

public class ClimatisationElementStatesType {

    private boolean extCondAvailableFL;
    /**
     * Starts false and is never cleared; every boolean in this class follows the same
     * value-plus-flag pattern.
     */
    private boolean hasExtCondAvailableFLValue;
    private boolean extCondAvailableFR;
    private boolean hasExtCondAvailableFRValue;
    private boolean extCondAvailableRL;
    private boolean hasExtCondAvailableRLValue;
    private boolean extCondAvailableRR;
    private boolean hasExtCondAvailableRRValue;
    private boolean isMirrorHeatingActive;
    private boolean hasIsMirrorHeatingActiveValue;
    private ZoneStatesListType zoneStates;

    public boolean getExtCondAvailableFL() {
        return extCondAvailableFL;
    }

    public void setExtCondAvailableFL(boolean extCondAvailableFL) {
        this.extCondAvailableFL = extCondAvailableFL;
        // Raising the flag even when the value is false is what lets an explicit false be told
        // apart from a field that was never set.
        this.hasExtCondAvailableFLValue = true;
    }

    public boolean hasExtCondAvailableFL() {
        // Example: after setExtCondAvailableFL(false), getExtCondAvailableFL() is false and
        // hasExtCondAvailableFL() is true; on a fresh object both are false.
        return hasExtCondAvailableFLValue;
    }

    public boolean getExtCondAvailableFR() {
        return extCondAvailableFR;
    }

    public void setExtCondAvailableFR(boolean extCondAvailableFR) {
        this.extCondAvailableFR = extCondAvailableFR;
        this.hasExtCondAvailableFRValue = true;
    }

    public boolean hasExtCondAvailableFR() {
        return hasExtCondAvailableFRValue;
    }

    public boolean getExtCondAvailableRL() {
        return extCondAvailableRL;
    }

    public void setExtCondAvailableRL(boolean extCondAvailableRL) {
        this.extCondAvailableRL = extCondAvailableRL;
        this.hasExtCondAvailableRLValue = true;
    }

    public boolean hasExtCondAvailableRL() {
        return hasExtCondAvailableRLValue;
    }

    public boolean getExtCondAvailableRR() {
        return extCondAvailableRR;
    }

    public void setExtCondAvailableRR(boolean extCondAvailableRR) {
        this.extCondAvailableRR = extCondAvailableRR;
        this.hasExtCondAvailableRRValue = true;
    }

    public boolean hasExtCondAvailableRR() {
        return hasExtCondAvailableRRValue;
    }

    public boolean getIsMirrorHeatingActive() {
        return isMirrorHeatingActive;
    }

    public void setIsMirrorHeatingActive(boolean isMirrorHeatingActive) {
        this.isMirrorHeatingActive = isMirrorHeatingActive;
        this.hasIsMirrorHeatingActiveValue = true;
    }

    public boolean hasIsMirrorHeatingActive() {
        return hasIsMirrorHeatingActiveValue;
    }

    public ZoneStatesListType getZoneStates() {
        return zoneStates;
    }

    public void setZoneStates(ZoneStatesListType zoneStates) {
        this.zoneStates = zoneStates;
    }

    public boolean hasZoneStates() {
        // Unlike the booleans, zone states count as present exactly when the reference is
        // non-null; an empty ZoneStatesListType still counts.
        return zoneStates != null;
    }
}

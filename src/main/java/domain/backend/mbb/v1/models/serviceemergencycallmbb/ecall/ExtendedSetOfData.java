/*
 * Holds optional crash-report details: longs for crash intensity, occupant count and vehicle
 * speed, and booleans for door, occupancy, engine, ignition and crash-direction states. Every
 * value is a primitive paired with a has...Value flag that its setter sets to true, so value and
 * presence are stored apart but always updated together. No method clears a flag, and nothing
 * checks the values against each other. Callers should test each has method before the getter,
 * since unset longs read 0 and unset booleans read false.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

public class ExtendedSetOfData {

    /**
     * The flag stays false until setCrashIntensity runs, so getCrashIntensity alone cannot tell a
     * stored 0 from no value.
     */
    private long crashIntensity;
    private boolean hasCrashIntensityValue;
    /**
     * Each door boolean has its own flag. A door reported as false and a door never reported both
     * read false from the getter and differ only in the has method.
     */
    private boolean door_1stleft;
    private boolean hasDoor_1stleftValue;
    private boolean door_1stright;
    private boolean hasDoor_1strightValue;
    private boolean door_2ndleft;
    private boolean hasDoor_2ndleftValue;
    private boolean door_2ndright;
    private boolean hasDoor_2ndrightValue;
    private boolean door_Engine;
    private boolean hasDoor_EngineValue;
    private boolean door_Rearflap;
    private boolean hasDoor_RearflapValue;
    /**
     * This engineStatus is a plain boolean, separate from the text-valued EngineStatus wrapper
     * used in the tracking report.
     */
    private boolean engineStatus;
    private boolean hasEngineStatusValue;
    /**
     * The crash direction values, front here and rear, roll-over, left and right further down, are
     * independent. Any number of them may be true at once, since the setters impose no exclusion.
     */
    private boolean frontCrashDetected;
    private boolean hasFrontCrashDetectedValue;
    private boolean ignitionStatus;
    private boolean hasIgnitionStatusValue;
    /**
     * Occupation values for six seat positions, in two rows of left, mid and right, each with its
     * own presence flag.
     */
    private boolean passenger_1stleft_Occupation;
    private boolean hasPassenger_1stleft_OccupationValue;
    private boolean passenger_1stmid_Occupation;
    private boolean hasPassenger_1stmid_OccupationValue;
    private boolean passenger_1stright_Occupation;
    private boolean hasPassenger_1stright_OccupationValue;
    private boolean passenger_2ndleft_Occupation;
    private boolean hasPassenger_2ndleft_OccupationValue;
    private boolean passenger_2ndmid_Occupation;
    private boolean hasPassenger_2ndmid_OccupationValue;
    private boolean passenger_2ndright_Occupation;
    private boolean hasPassenger_2ndright_OccupationValue;
    private boolean rearCrashDetected;
    private boolean hasRearCrashDetectedValue;
    private boolean rollOverCrashDetected;
    private boolean hasRollOverCrashDetectedValue;
    private boolean sideCrashDetectedLeft;
    private boolean hasSideCrashDetectedLeftValue;
    private boolean sideCrashDetectedRight;
    private boolean hasSideCrashDetectedRightValue;
    /**
     * totalOccupants is set independently of the six occupation booleans. For example, two true
     * occupation values with totalOccupants 3 is accepted as is.
     */
    private long totalOccupants;
    private boolean hasTotalOccupantsValue;
    /**
     * vehicleSpeed uses the same flag scheme; this class does not fix its unit.
     */
    private long vehicleSpeed;
    private boolean hasVehicleSpeedValue;

    public long getCrashIntensity() {
        return crashIntensity;
    }

    /**
     * A later call overwrites the value and leaves the flag true, so the last value written wins.
     */
    public void setCrashIntensity(long crashIntensity) {
        this.crashIntensity = crashIntensity;
        this.hasCrashIntensityValue = true;
    }

    public boolean hasCrashIntensity() {
        return hasCrashIntensityValue;
    }

    /**
     * Returns false both when false was stored and when the value was never set; hasDoor_1stleft
     * separates the cases.
     */
    public boolean getDoor_1stleft() {
        return door_1stleft;
    }

    public void setDoor_1stleft(boolean door_1stleft) {
        this.door_1stleft = door_1stleft;
        this.hasDoor_1stleftValue = true;
    }

    /**
     * True after any setDoor_1stleft call, including one that passes false.
     */
    public boolean hasDoor_1stleft() {
        return hasDoor_1stleftValue;
    }

    public boolean getDoor_1stright() {
        return door_1stright;
    }

    public void setDoor_1stright(boolean door_1stright) {
        this.door_1stright = door_1stright;
        this.hasDoor_1strightValue = true;
    }

    public boolean hasDoor_1stright() {
        return hasDoor_1strightValue;
    }

    public boolean getDoor_2ndleft() {
        return door_2ndleft;
    }

    public void setDoor_2ndleft(boolean door_2ndleft) {
        this.door_2ndleft = door_2ndleft;
        this.hasDoor_2ndleftValue = true;
    }

    public boolean hasDoor_2ndleft() {
        return hasDoor_2ndleftValue;
    }

    public boolean getDoor_2ndright() {
        return door_2ndright;
    }

    public void setDoor_2ndright(boolean door_2ndright) {
        this.door_2ndright = door_2ndright;
        this.hasDoor_2ndrightValue = true;
    }

    public boolean hasDoor_2ndright() {
        return hasDoor_2ndrightValue;
    }

    public boolean getDoor_Engine() {
        return door_Engine;
    }

    public void setDoor_Engine(boolean door_Engine) {
        this.door_Engine = door_Engine;
        this.hasDoor_EngineValue = true;
    }

    public boolean hasDoor_Engine() {
        return hasDoor_EngineValue;
    }

    public boolean getDoor_Rearflap() {
        return door_Rearflap;
    }

    public void setDoor_Rearflap(boolean door_Rearflap) {
        this.door_Rearflap = door_Rearflap;
        this.hasDoor_RearflapValue = true;
    }

    public boolean hasDoor_Rearflap() {
        return hasDoor_RearflapValue;
    }

    /**
     * The getter name follows the field, so this returns a primitive boolean, not an EngineStatus
     * object.
     */
    public boolean getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(boolean engineStatus) {
        this.engineStatus = engineStatus;
        this.hasEngineStatusValue = true;
    }

    public boolean hasEngineStatus() {
        return hasEngineStatusValue;
    }

    public boolean getFrontCrashDetected() {
        return frontCrashDetected;
    }

    /**
     * Storing false still marks the front crash value present, so hasFrontCrashDetected becomes
     * true.
     */
    public void setFrontCrashDetected(boolean frontCrashDetected) {
        this.frontCrashDetected = frontCrashDetected;
        this.hasFrontCrashDetectedValue = true;
    }

    public boolean hasFrontCrashDetected() {
        return hasFrontCrashDetectedValue;
    }

    public boolean getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
        this.hasIgnitionStatusValue = true;
    }

    public boolean hasIgnitionStatus() {
        return hasIgnitionStatusValue;
    }

    /**
     * False may mean the seat was reported empty or never reported; check
     * hasPassenger_1stleft_Occupation.
     */
    public boolean getPassenger_1stleft_Occupation() {
        return passenger_1stleft_Occupation;
    }

    public void setPassenger_1stleft_Occupation(boolean passenger_1stleft_Occupation) {
        this.passenger_1stleft_Occupation = passenger_1stleft_Occupation;
        this.hasPassenger_1stleft_OccupationValue = true;
    }

    public boolean hasPassenger_1stleft_Occupation() {
        return hasPassenger_1stleft_OccupationValue;
    }

    public boolean getPassenger_1stmid_Occupation() {
        return passenger_1stmid_Occupation;
    }

    public void setPassenger_1stmid_Occupation(boolean passenger_1stmid_Occupation) {
        this.passenger_1stmid_Occupation = passenger_1stmid_Occupation;
        this.hasPassenger_1stmid_OccupationValue = true;
    }

    public boolean hasPassenger_1stmid_Occupation() {
        return hasPassenger_1stmid_OccupationValue;
    }

    public boolean getPassenger_1stright_Occupation() {
        return passenger_1stright_Occupation;
    }

    public void setPassenger_1stright_Occupation(boolean passenger_1stright_Occupation) {
        this.passenger_1stright_Occupation = passenger_1stright_Occupation;
        this.hasPassenger_1stright_OccupationValue = true;
    }

    public boolean hasPassenger_1stright_Occupation() {
        return hasPassenger_1stright_OccupationValue;
    }

    public boolean getPassenger_2ndleft_Occupation() {
        return passenger_2ndleft_Occupation;
    }

    public void setPassenger_2ndleft_Occupation(boolean passenger_2ndleft_Occupation) {
        this.passenger_2ndleft_Occupation = passenger_2ndleft_Occupation;
        this.hasPassenger_2ndleft_OccupationValue = true;
    }

    public boolean hasPassenger_2ndleft_Occupation() {
        return hasPassenger_2ndleft_OccupationValue;
    }

    public boolean getPassenger_2ndmid_Occupation() {
        return passenger_2ndmid_Occupation;
    }

    public void setPassenger_2ndmid_Occupation(boolean passenger_2ndmid_Occupation) {
        this.passenger_2ndmid_Occupation = passenger_2ndmid_Occupation;
        this.hasPassenger_2ndmid_OccupationValue = true;
    }

    public boolean hasPassenger_2ndmid_Occupation() {
        return hasPassenger_2ndmid_OccupationValue;
    }

    public boolean getPassenger_2ndright_Occupation() {
        return passenger_2ndright_Occupation;
    }

    public void setPassenger_2ndright_Occupation(boolean passenger_2ndright_Occupation) {
        this.passenger_2ndright_Occupation = passenger_2ndright_Occupation;
        this.hasPassenger_2ndright_OccupationValue = true;
    }

    public boolean hasPassenger_2ndright_Occupation() {
        return hasPassenger_2ndright_OccupationValue;
    }

    public boolean getRearCrashDetected() {
        return rearCrashDetected;
    }

    /**
     * Sets the rear crash value and its flag in one step, independent of the other crash direction
     * values.
     */
    public void setRearCrashDetected(boolean rearCrashDetected) {
        this.rearCrashDetected = rearCrashDetected;
        this.hasRearCrashDetectedValue = true;
    }

    public boolean hasRearCrashDetected() {
        return hasRearCrashDetectedValue;
    }

    public boolean getRollOverCrashDetected() {
        return rollOverCrashDetected;
    }

    /**
     * Sets the roll-over value and its flag; a true here does not change any other crash direction
     * value.
     */
    public void setRollOverCrashDetected(boolean rollOverCrashDetected) {
        this.rollOverCrashDetected = rollOverCrashDetected;
        this.hasRollOverCrashDetectedValue = true;
    }

    public boolean hasRollOverCrashDetected() {
        return hasRollOverCrashDetectedValue;
    }

    public boolean getSideCrashDetectedLeft() {
        return sideCrashDetectedLeft;
    }

    public void setSideCrashDetectedLeft(boolean sideCrashDetectedLeft) {
        this.sideCrashDetectedLeft = sideCrashDetectedLeft;
        this.hasSideCrashDetectedLeftValue = true;
    }

    public boolean hasSideCrashDetectedLeft() {
        return hasSideCrashDetectedLeftValue;
    }

    public boolean getSideCrashDetectedRight() {
        return sideCrashDetectedRight;
    }

    public void setSideCrashDetectedRight(boolean sideCrashDetectedRight) {
        this.sideCrashDetectedRight = sideCrashDetectedRight;
        this.hasSideCrashDetectedRightValue = true;
    }

    public boolean hasSideCrashDetectedRight() {
        return hasSideCrashDetectedRightValue;
    }

    /**
     * Returns 0 when unset; unless hasTotalOccupants is true, a 0 here does not mean the vehicle
     * was empty.
     */
    public long getTotalOccupants() {
        return totalOccupants;
    }

    public void setTotalOccupants(long totalOccupants) {
        this.totalOccupants = totalOccupants;
        this.hasTotalOccupantsValue = true;
    }

    public boolean hasTotalOccupants() {
        return hasTotalOccupantsValue;
    }

    /**
     * Reads 0 until setVehicleSpeed is called; check hasVehicleSpeed first.
     */
    public long getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(long vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
        this.hasVehicleSpeedValue = true;
    }

    /**
     * Stays true once set, since this class gives no way to mark the speed absent again.
     */
    public boolean hasVehicleSpeed() {
        return hasVehicleSpeedValue;
    }
}

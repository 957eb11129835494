/*
 * Records six optional on/off CAN settings, each as a boolean value plus a boolean that tells
 * whether it was ever set. Setters write both, getters return only the value, and the has methods
 * return the flag, so a reader should check the has method before trusting a false from a getter.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class CANProfile {

    private boolean basicFunction;
    private boolean hasBasicFunctionValue;
    private boolean carAlarm;
    private boolean hasCarAlarmValue;
    private boolean crankInhibition;
    private boolean hasCrankInhibitionValue;
    private boolean ignition;
    private boolean hasIgnitionValue;
    /**
     * This flag is kept apart from the requiresDriverCard field of the same name in
     * VtsProfileType, and setting one leaves the other unchanged.
     */
    private boolean requiresDriverCard;
    private boolean hasRequiresDriverCardValue;
    private boolean speedDegradation;
    private boolean hasSpeedDegradationValue;

    /**
     * Returns false both when the feature was set to false and when it was never set;
     * hasBasicFunction separates the two cases, and the same holds for every getter below.
     */
    public boolean getBasicFunction() {
        return basicFunction;
    }

    public void setBasicFunction(boolean basicFunction) {
        this.basicFunction = basicFunction;
        this.hasBasicFunctionValue = true;
    }

    public boolean hasBasicFunction() {
        return hasBasicFunctionValue;
    }

    public boolean getCarAlarm() {
        return carAlarm;
    }

    public void setCarAlarm(boolean carAlarm) {
        this.carAlarm = carAlarm;
        this.hasCarAlarmValue = true;
    }

    public boolean hasCarAlarm() {
        return hasCarAlarmValue;
    }

    public boolean getCrankInhibition() {
        return crankInhibition;
    }

    public void setCrankInhibition(boolean crankInhibition) {
        this.crankInhibition = crankInhibition;
        this.hasCrankInhibitionValue = true;
    }

    public boolean hasCrankInhibition() {
        return hasCrankInhibitionValue;
    }

    public boolean getIgnition() {
        return ignition;
    }

    public void setIgnition(boolean ignition) {
        this.ignition = ignition;
        this.hasIgnitionValue = true;
    }

    public boolean hasIgnition() {
        return hasIgnitionValue;
    }

    public boolean getRequiresDriverCard() {
        return requiresDriverCard;
    }

    public void setRequiresDriverCard(boolean requiresDriverCard) {
        this.requiresDriverCard = requiresDriverCard;
        this.hasRequiresDriverCardValue = true;
    }

    public boolean hasRequiresDriverCard() {
        return hasRequiresDriverCardValue;
    }

    public boolean getSpeedDegradation() {
        return speedDegradation;
    }

    public void setSpeedDegradation(boolean speedDegradation) {
        this.speedDegradation = speedDegradation;
        this.hasSpeedDegradationValue = true;
    }

    public boolean hasSpeedDegradation() {
        return hasSpeedDegradationValue;
    }
}

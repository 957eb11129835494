/*
 * Describes one signal change: which signal, whether it is enabled, how long it lasts and at what
 * duty cycle. Each of the three primitive values pairs with a flag that its setter raises, because
 * a long or boolean cannot be null. The signal type uses a null check instead.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;

public class ChangeSystemSignalListEntry {

    private long duration;
    /**
     * Stays false until setDuration runs, even when 0 is passed, so hasDuration tells an explicit
     * 0 from no value. Nothing resets it.
     */
    private boolean hasDurationValue;
    private long dutyCycle;
    private boolean hasDutyCycleValue;
    private boolean enableSignal;
    private boolean hasEnableSignalValue;
    private SystemSignalType signalType;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        this.hasDurationValue = true;
    }

    public boolean hasDuration() {
        return hasDurationValue;
    }

    public long getDutyCycle() {
        return dutyCycle;
    }

    public void setDutyCycle(long dutyCycle) {
        this.dutyCycle = dutyCycle;
        this.hasDutyCycleValue = true;
    }

    public boolean hasDutyCycle() {
        return hasDutyCycleValue;
    }

    public boolean getEnableSignal() {
        return enableSignal;
    }

    public void setEnableSignal(boolean enableSignal) {
        this.enableSignal = enableSignal;
        this.hasEnableSignalValue = true;
    }

    public boolean hasEnableSignal() {
        return hasEnableSignalValue;
    }

    public SystemSignalType getSignalType() {
        return signalType;
    }

    public void setSignalType(SystemSignalType signalType) {
        this.signalType = signalType;
    }

    public boolean hasSignalType() {
        return signalType != null;
    }
}

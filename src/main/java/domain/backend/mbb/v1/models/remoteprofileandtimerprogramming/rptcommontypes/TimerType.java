/*
 * Models one timer entry as optional fields. Primitive values (cycle, hour, minute, ID, target
 * SOC, weekday bitmask) each carry a presence flag raised by their setter. Object values
 * (climatisation settings, activation state, charge and clima options, date) count as present when
 * non-null. Callers should check the matching has method before using a getter, because an unset
 * primitive getter returns Java's default of zero or false. No range checks are made, so hour,
 * minute and bitmask values are stored exactly as passed.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class TimerType {

    private ClimatisationElementSettingsType climatisationElementSettings;
    private boolean cycle;
    /**
     * Set by setCycle and never reset, so hasCycle stays true even when cycle was set to false.
     */
    private boolean hasCycleValue;
    private long hour;
    private boolean hasHourValue;
    private long minute;
    private boolean hasMinuteValue;
    private TimerActivationStateType timerActivationState;
    private TimerOptionType timerChargeOption;
    private TimerOptionType timerClimaOption;
    private TimerDateType timerDate;
    /**
     * getTimerID returns 0 both when unset and when set to 0; only hasTimerID separates the two.
     */
    private long timerID;
    private boolean hasTimerIDValue;
    private long timerTargetSOC;
    private boolean hasTimerTargetSOCValue;
    /**
     * Stored as given; no bits are checked or masked here.
     */
    private long weekdayBitmask;
    private boolean hasWeekdayBitmaskValue;

    public ClimatisationElementSettingsType getClimatisationElementSettings() {
        return climatisationElementSettings;
    }

    public void setClimatisationElementSettings(ClimatisationElementSettingsType climatisationElementSettings) {
        this.climatisationElementSettings = climatisationElementSettings;
    }

    public boolean hasClimatisationElementSettings() {
        return climatisationElementSettings != null;
    }

    /**
     * Returns false when setCycle was never called; hasCycle tells this apart from an explicit
     * false.
     */
    public boolean getCycle() {
        return cycle;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
        this.hasCycleValue = true;
    }

    public boolean hasCycle() {
        return hasCycleValue;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
        this.hasHourValue = true;
    }

    public boolean hasHour() {
        return hasHourValue;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
        this.hasMinuteValue = true;
    }

    public boolean hasMinute() {
        return hasMinuteValue;
    }

    public TimerActivationStateType getTimerActivationState() {
        return timerActivationState;
    }

    public void setTimerActivationState(TimerActivationStateType timerActivationState) {
        this.timerActivationState = timerActivationState;
    }

    /**
     * Presence follows the reference, so passing null to setTimerActivationState makes it report
     * absent again, unlike the flagged primitives.
     */
    public boolean hasTimerActivationState() {
        return timerActivationState != null;
    }

    public TimerOptionType getTimerChargeOption() {
        return timerChargeOption;
    }

    public void setTimerChargeOption(TimerOptionType timerChargeOption) {
        this.timerChargeOption = timerChargeOption;
    }

    public boolean hasTimerChargeOption() {
        return timerChargeOption != null;
    }

    public TimerOptionType getTimerClimaOption() {
        return timerClimaOption;
    }

    public void setTimerClimaOption(TimerOptionType timerClimaOption) {
        this.timerClimaOption = timerClimaOption;
    }

    public boolean hasTimerClimaOption() {
        return timerClimaOption != null;
    }

    public TimerDateType getTimerDate() {
        return timerDate;
    }

    /**
     * Stores the caller's TimerDateType reference, so later changes to that object show through
     * getTimerDate.
     */
    public void setTimerDate(TimerDateType timerDate) {
        this.timerDate = timerDate;
    }

    public boolean hasTimerDate() {
        return timerDate != null;
    }

    public long getTimerID() {
        return timerID;
    }

    public void setTimerID(long timerID) {
        this.timerID = timerID;
        this.hasTimerIDValue = true;
    }

    public boolean hasTimerID() {
        return hasTimerIDValue;
    }

    public long getTimerTargetSOC() {
        return timerTargetSOC;
    }

    public void setTimerTargetSOC(long timerTargetSOC) {
        this.timerTargetSOC = timerTargetSOC;
        this.hasTimerTargetSOCValue = true;
    }

    public boolean hasTimerTargetSOC() {
        return hasTimerTargetSOCValue;
    }

    public long getWeekdayBitmask() {
        return weekdayBitmask;
    }

    public void setWeekdayBitmask(long weekdayBitmask) {
        this.weekdayBitmask = weekdayBitmask;
        this.hasWeekdayBitmaskValue = true;
    }

    public boolean hasWeekdayBitmask() {
        return hasWeekdayBitmaskValue;
    }
}

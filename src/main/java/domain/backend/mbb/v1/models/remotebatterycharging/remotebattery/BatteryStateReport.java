/*
 * Holds an optional battery snapshot: a combined cruising range, two RangeType ranges, a remaining
 * charging time with its target state, and a state of charge. Primitive long values carry separate
 * presence flags raised by their setters, while object-valued parts count as present when
 * non-null. In both cases readers call the has method before trusting a getter.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

public class BatteryStateReport {

    private long cruisingRangeCombined;
    /**
     * This flag is needed because cruisingRangeCombined defaults to 0; without it, an unset range
     * and a reported range of 0 would look the same.
     */
    private boolean hasCruisingRangeCombinedValue;
    private RangeType cruisingRangeFirst;
    /**
     * The object-typed ranges use a null check instead of a flag, so setting null marks them
     * absent again, unlike the long fields.
     */
    private RangeType cruisingRangeSecond;
    private long remainingChargingTime;
    private boolean hasRemainingChargingTimeValue;
    private RemainingChargingTimeTargetSOC remainingChargingTimeTargetSOC;
    private long SOC;
    /**
     * Example: on a new report, getSOC() is 0 and hasSOC() is false; after setSOC(0) the getter
     * still returns 0 but hasSOC() is true.
     */
    private boolean hasSOCValue;

    public long getCruisingRangeCombined() {
        return cruisingRangeCombined;
    }

    public void setCruisingRangeCombined(long cruisingRangeCombined) {
        this.cruisingRangeCombined = cruisingRangeCombined;
        this.hasCruisingRangeCombinedValue = true;
    }

    public boolean hasCruisingRangeCombined() {
        return hasCruisingRangeCombinedValue;
    }

    public RangeType getCruisingRangeFirst() {
        return cruisingRangeFirst;
    }

    public void setCruisingRangeFirst(RangeType cruisingRangeFirst) {
        this.cruisingRangeFirst = cruisingRangeFirst;
    }

    public boolean hasCruisingRangeFirst() {
        return cruisingRangeFirst != null;
    }

    public RangeType getCruisingRangeSecond() {
        return cruisingRangeSecond;
    }

    public void setCruisingRangeSecond(RangeType cruisingRangeSecond) {
        this.cruisingRangeSecond = cruisingRangeSecond;
    }

    public boolean hasCruisingRangeSecond() {
        return cruisingRangeSecond != null;
    }

    public long getRemainingChargingTime() {
        return remainingChargingTime;
    }

    public void setRemainingChargingTime(long remainingChargingTime) {
        this.remainingChargingTime = remainingChargingTime;
        this.hasRemainingChargingTimeValue = true;
    }

    public boolean hasRemainingChargingTime() {
        return hasRemainingChargingTimeValue;
    }

    public RemainingChargingTimeTargetSOC getRemainingChargingTimeTargetSOC() {
        return remainingChargingTimeTargetSOC;
    }

    public void setRemainingChargingTimeTargetSOC(RemainingChargingTimeTargetSOC remainingChargingTimeTargetSOC) {
        this.remainingChargingTimeTargetSOC = remainingChargingTimeTargetSOC;
    }

    public boolean hasRemainingChargingTimeTargetSOC() {
        return remainingChargingTimeTargetSOC != null;
    }

    public long getSOC() {
        return SOC;
    }

    public void setSOC(long SOC) {
        this.SOC = SOC;
        this.hasSOCValue = true;
    }

    public boolean hasSOC() {
        return hasSOCValue;
    }
}

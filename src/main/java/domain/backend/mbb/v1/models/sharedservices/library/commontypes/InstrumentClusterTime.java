/*
 * Adds a daylight-saving flag and a UTC offset to Timestamp's date and time fields. Each has its
 * own presence flag, just as the inherited fields do.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class InstrumentClusterTime extends Timestamp {

    private boolean daylightSavingsInEffect;
    /**
     * Needed because getDaylightSavingsInEffect returns false both after an explicit
     * setDaylightSavingsInEffect(false) and when nothing was set. Only hasDaylightSavingsInEffect
     * separates the two.
     */
    private boolean hasDaylightSavingsInEffectValue;
    private long UTCOffset;
    private boolean hasUTCOffsetValue;

    public boolean getDaylightSavingsInEffect() {
        return daylightSavingsInEffect;
    }

    public void setDaylightSavingsInEffect(boolean daylightSavingsInEffect) {
        this.daylightSavingsInEffect = daylightSavingsInEffect;
        this.hasDaylightSavingsInEffectValue = true;
    }

    public boolean hasDaylightSavingsInEffect() {
        return hasDaylightSavingsInEffectValue;
    }

    public long getUTCOffset() {
        return UTCOffset;
    }

    public void setUTCOffset(long UTCOffset) {
        this.UTCOffset = UTCOffset;
        this.hasUTCOffsetValue = true;
    }

    public boolean hasUTCOffset() {
        return hasUTCOffsetValue;
    }
}

/*
 * Pairs an optional engine type with a range reading. The range is a primitive long that defaults
 * to 0, so hasRange, raised by setRange, is what tells an explicit 0 from no reading.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

public class RangeType {

    private EngineType engineType;
    private long range;
    private boolean hasRangeValue;

    public EngineType getEngineType() {
        return engineType;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public boolean hasEngineType() {
        return engineType != null;
    }

    public long getRange() {
        return range;
    }

    public void setRange(long range) {
        this.range = range;
        this.hasRangeValue = true;
    }

    public boolean hasRange() {
        return hasRangeValue;
    }
}

/*
 * Groups the optional parts of one trip record: cycle, long-term and short-term data, a reason and
 * a timestamp. Each part has a getter, a setter and a has method that is true exactly when the
 * field is non-null, so passing null to a setter marks that part absent again.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

import java.util.Calendar;

public class VehicleTripDataType {

    private CycleData cycleData;
    private LongTermData longTermData;
    /**
     * Any text the TripDataReason carries is accepted; nothing here checks it.
     */
    private TripDataReason reason;
    private ShortTermData shortTermData;
    /**
     * Stored by reference, so later changes the caller makes to the same Calendar show through
     * getTimestamp.
     */
    private Calendar timestamp;

    public CycleData getCycleData() {
        return cycleData;
    }

    public void setCycleData(CycleData cycleData) {
        this.cycleData = cycleData;
    }

    public boolean hasCycleData() {
        return cycleData != null;
    }

    public LongTermData getLongTermData() {
        return longTermData;
    }

    public void setLongTermData(LongTermData longTermData) {
        this.longTermData = longTermData;
    }

    public boolean hasLongTermData() {
        return longTermData != null;
    }

    public TripDataReason getReason() {
        return reason;
    }

    public void setReason(TripDataReason reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }

    public ShortTermData getShortTermData() {
        return shortTermData;
    }

    public void setShortTermData(ShortTermData shortTermData) {
        this.shortTermData = shortTermData;
    }

    public boolean hasShortTermData() {
        return shortTermData != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}

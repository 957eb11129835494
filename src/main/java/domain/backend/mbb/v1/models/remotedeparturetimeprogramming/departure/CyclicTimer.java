/*
 * Extends DepartureTimer with a recurring departure time of day and a weekday bitmask. The time
 * counts as present when non-null; the bitmask counts as present once its setter raises a flag.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

public class CyclicTimer extends DepartureTimer {

    private TimeOfDay ICTDepartureTimeCyclic;
    /**
     * Stored exactly as given; no bits are checked or masked here, and the value reads 0 until
     * set.
     */
    private long weekdayBitmask;
    private boolean hasWeekdayBitmaskValue;

    public TimeOfDay getICTDepartureTimeCyclic() {
        return ICTDepartureTimeCyclic;
    }

    public void setICTDepartureTimeCyclic(TimeOfDay ICTDepartureTimeCyclic) {
        this.ICTDepartureTimeCyclic = ICTDepartureTimeCyclic;
    }

    public boolean hasICTDepartureTimeCyclic() {
        return ICTDepartureTimeCyclic != null;
    }

    public long getWeekdayBitmask() {
        return weekdayBitmask;
    }

    public void setWeekdayBitmask(long weekdayBitmask) {
        this.weekdayBitmask = weekdayBitmask;
        // Lets an explicit mask of 0 be told apart from no mask at all.
        this.hasWeekdayBitmaskValue = true;
    }

    public boolean hasWeekdayBitmask() {
        return hasWeekdayBitmaskValue;
    }
}

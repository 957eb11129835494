/*
 * Adds a Calendar departure time to the inherited DepartureTimer fields.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import java.util.Calendar;

public class SingleTimer extends DepartureTimer {

    private Calendar ICTDepartureTime;

    public Calendar getICTDepartureTime() {
        return ICTDepartureTime;
    }

    public void setICTDepartureTime(Calendar ICTDepartureTime) {
        this.ICTDepartureTime = ICTDepartureTime;
    }

    /**
     * Presence is judged by null alone, with no flag.
     */
    public boolean hasICTDepartureTime() {
        return ICTDepartureTime != null;
    }
}

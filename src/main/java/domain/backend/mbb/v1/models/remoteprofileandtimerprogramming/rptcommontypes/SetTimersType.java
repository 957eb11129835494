/*
 * Holds a TimerType list with no setter: callers add through getTimer, and hasTimer turns true at
 * the first element.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;

public class SetTimersType {

    private List<TimerType> timer = new ArrayList<>();

    public List<TimerType> getTimer() {
        return timer;
    }

    public boolean hasTimer() {
        return timer != null && !timer.isEmpty();
    }
}

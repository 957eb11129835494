/*
 * Wraps a list of timer action numbers, filled through the returned list since no setter exists;
 * empty counts as absent.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;

public class TimerActionListType {

    private List<Long> timerAction = new ArrayList<>();

    public List<Long> getTimerAction() {
        return timerAction;
    }

    public boolean hasTimerAction() {
        return timerAction != null && !timerAction.isEmpty();
    }
}

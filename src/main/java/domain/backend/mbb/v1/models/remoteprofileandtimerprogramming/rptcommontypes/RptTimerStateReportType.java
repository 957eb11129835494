/*
 * Holds a timer state report with two optional Calendar timestamps and a list of TimerType
 * entries. The list has no setter and is filled through the reference that getTimer returns, so
 * hasTimer is false only while the list is empty.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class RptTimerStateReportType {

    private Calendar carCapturedUTCTimestamp;
    private Calendar instrumentClusterTime;
    /**
     * Created once with the object and never replaced, so every getTimer call returns the same
     * list instance.
     */
    private List<TimerType> timer = new ArrayList<>();

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public List<TimerType> getTimer() {
        return timer;
    }

    public boolean hasTimer() {
        return timer != null && !timer.isEmpty();
    }
}

/*
 * Wraps a single list of Long time values that starts empty, so callers can add entries through
 * the getter without calling the setter.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class CruiseControlUsageTimeListType {

    private List<Long> speedIntervalUsageTime = new ArrayList<>();

    public List<Long> getSpeedIntervalUsageTime() {
        return speedIntervalUsageTime;
    }

    public void setSpeedIntervalUsageTime(List<Long> speedIntervalUsageTime) {
        this.speedIntervalUsageTime = speedIntervalUsageTime;
    }

    /**
     * False for an empty list and for a null one set through the setter, so a fresh instance
     * reports no data.
     */
    public boolean hasSpeedIntervalUsageTime() {
        return speedIntervalUsageTime != null && !speedIntervalUsageTime.isEmpty();
    }
}

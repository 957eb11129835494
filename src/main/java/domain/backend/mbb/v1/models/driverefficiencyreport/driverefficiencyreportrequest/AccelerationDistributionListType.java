/*
 * Holds a list of interval times that starts as an empty ArrayList. The setter replaces the list
 * by reference, and the has method treats both null and empty as absent.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class AccelerationDistributionListType {

    private List<Long> accelerationDistributionIntervalTime = new ArrayList<>();

    public List<Long> getAccelerationDistributionIntervalTime() {
        return accelerationDistributionIntervalTime;
    }

    public void setAccelerationDistributionIntervalTime(List<Long> accelerationDistributionIntervalTime) {
        this.accelerationDistributionIntervalTime = accelerationDistributionIntervalTime;
    }

    /**
     * Returns false after setAccelerationDistributionIntervalTime(null), and also for the fresh
     * empty list.
     */
    public boolean hasAccelerationDistributionIntervalTime() {
        return accelerationDistributionIntervalTime != null && !accelerationDistributionIntervalTime.isEmpty();
    }
}

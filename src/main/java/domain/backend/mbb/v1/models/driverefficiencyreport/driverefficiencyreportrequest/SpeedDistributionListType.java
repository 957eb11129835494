/*
 * Wraps one list of Long interval times that is created empty, so entries can be added through the
 * getter without a setter call.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class SpeedDistributionListType {

    private List<Long> speedDistributionIntervalTime = new ArrayList<>();

    public List<Long> getSpeedDistributionIntervalTime() {
        return speedDistributionIntervalTime;
    }

    public void setSpeedDistributionIntervalTime(List<Long> speedDistributionIntervalTime) {
        this.speedDistributionIntervalTime = speedDistributionIntervalTime;
    }

    /**
     * False for both null and empty, so only a list with at least one entry counts as present.
     */
    public boolean hasSpeedDistributionIntervalTime() {
        return speedDistributionIntervalTime != null && !speedDistributionIntervalTime.isEmpty();
    }
}

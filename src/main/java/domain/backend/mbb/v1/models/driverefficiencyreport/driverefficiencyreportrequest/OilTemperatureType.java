/*
 * Holds an interval label and a list of IntervalIntType entries named engineRPM. The list starts
 * empty rather than null.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class OilTemperatureType {

    private List<IntervalIntType> engineRPM = new ArrayList<>();
    private String interval;

    public List<IntervalIntType> getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(List<IntervalIntType> engineRPM) {
        this.engineRPM = engineRPM;
    }

    /**
     * Treats an empty list the same as a missing one, so the check fails until at least one entry
     * is added.
     */
    public boolean hasEngineRPM() {
        return engineRPM != null && !engineRPM.isEmpty();
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }
}

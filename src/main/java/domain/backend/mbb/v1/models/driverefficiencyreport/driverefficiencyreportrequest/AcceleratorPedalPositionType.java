/*
 * Holds engine RPM and velocity lists of IntervalIntType plus an interval text. The lists start
 * empty, and the getters return the live lists, so callers can add to them in place.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.ArrayList;
import java.util.List;

public class AcceleratorPedalPositionType {

    private List<IntervalIntType> engineRPM = new ArrayList<>();
    private String interval;
    private List<IntervalIntType> velocity = new ArrayList<>();

    public List<IntervalIntType> getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(List<IntervalIntType> engineRPM) {
        this.engineRPM = engineRPM;
    }

    /**
     * False both for null and for an empty list, so an empty list counts as absent.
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

    /**
     * Unlike the list checks, an empty interval string still counts as present.
     */
    public boolean hasInterval() {
        return interval != null;
    }

    public List<IntervalIntType> getVelocity() {
        return velocity;
    }

    public void setVelocity(List<IntervalIntType> velocity) {
        this.velocity = velocity;
    }

    public boolean hasVelocity() {
        return velocity != null && !velocity.isEmpty();
    }
}

/*
 * Holds three optional long time values for correct, higher and lower gear. Each is paired with a
 * flag that records whether its setter was ever called, so a stored 0 can be told apart from an
 * absent value.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

public class GearSwitchingBehaviourType {

    private long correctGearTime;
    private boolean hasCorrectGearTimeValue;
    private long higherGearTime;
    private boolean hasHigherGearTimeValue;
    private long lowerGearTime;
    private boolean hasLowerGearTimeValue;

    public long getCorrectGearTime() {
        return correctGearTime;
    }

    /**
     * Sets the flag on every call. setCorrectGearTime(0) leaves the getter at 0 but turns
     * hasCorrectGearTime() from false to true. The other two setters work the same way.
     */
    public void setCorrectGearTime(long correctGearTime) {
        this.correctGearTime = correctGearTime;
        this.hasCorrectGearTimeValue = true;
    }

    public boolean hasCorrectGearTime() {
        return hasCorrectGearTimeValue;
    }

    public long getHigherGearTime() {
        return higherGearTime;
    }

    public void setHigherGearTime(long higherGearTime) {
        this.higherGearTime = higherGearTime;
        this.hasHigherGearTimeValue = true;
    }

    public boolean hasHigherGearTime() {
        return hasHigherGearTimeValue;
    }

    public long getLowerGearTime() {
        return lowerGearTime;
    }

    public void setLowerGearTime(long lowerGearTime) {
        this.lowerGearTime = lowerGearTime;
        this.hasLowerGearTimeValue = true;
    }

    public boolean hasLowerGearTime() {
        return hasLowerGearTimeValue;
    }
}

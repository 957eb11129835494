/*
 * Describes remaining lifetime in up to three optional forms at once: days, a nested DistanceType
 * and a percent. Days and percent use flags raised by their setters, while distance uses a null
 * test. None of the three depends on another.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

public class RemainingLifetimeType {

    private long days;
    private boolean hasDaysValue;
    private DistanceType distance;
    private long percent;
    private boolean hasPercentValue;

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
        this.hasDaysValue = true;
    }

    public boolean hasDays() {
        return hasDaysValue;
    }

    public DistanceType getDistance() {
        return distance;
    }

    public void setDistance(DistanceType distance) {
        this.distance = distance;
    }

    public boolean hasDistance() {
        return distance != null;
    }

    public long getPercent() {
        return percent;
    }

    /**
     * No range check is made: any long value is stored as is and marked present.
     */
    public void setPercent(long percent) {
        this.percent = percent;
        this.hasPercentValue = true;
    }

    public boolean hasPercent() {
        return hasPercentValue;
    }
}

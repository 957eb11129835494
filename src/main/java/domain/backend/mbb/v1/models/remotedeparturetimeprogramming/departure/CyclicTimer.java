package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

public class CyclicTimer extends DepartureTimer {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTDepartureTimeCyclic;
    private long weekdayBitmask;
    private boolean hasWeekdayBitmaskValue;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getICTDepartureTimeCyclic() {
        return ICTDepartureTimeCyclic;
    }

    public void setICTDepartureTimeCyclic(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTDepartureTimeCyclic) {
        this.ICTDepartureTimeCyclic = ICTDepartureTimeCyclic;
    }

    public boolean hasICTDepartureTimeCyclic() {
        return ICTDepartureTimeCyclic != null;
    }

    public long getWeekdayBitmask() {
        return weekdayBitmask;
    }

    public void setWeekdayBitmask(long weekdayBitmask) {
        this.weekdayBitmask = weekdayBitmask;
        this.hasWeekdayBitmaskValue = true;
    }

    public boolean hasWeekdayBitmask() {
        return hasWeekdayBitmaskValue;
    }
}

/*
 * Weekly variant of the periodic schedule: one boolean per weekday plus a week interval, on top of
 * the inherited time-of-day and UTC bounds. Each primitive value is paired with its own has-flag,
 * because a boolean or long field cannot be null and so cannot show absence by itself. Each setter
 * raises its flag, and no method lowers it again.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

public class WeeklySchedule extends PeriodicServiceSchedule {

    /**
     * Stays false until set; getEveryFriday returns false both when unset and when set to false,
     * so check hasEveryFriday to tell the two apart.
     */
    private boolean everyFriday;
    private boolean hasEveryFridayValue;
    private boolean everyMonday;
    private boolean hasEveryMondayValue;
    private boolean everySaturday;
    private boolean hasEverySaturdayValue;
    private boolean everySunday;
    private boolean hasEverySundayValue;
    private boolean everyThurstday;
    private boolean hasEveryThurstdayValue;
    private boolean everyTuesday;
    private boolean hasEveryTuesdayValue;
    private boolean everyWednesday;
    private boolean hasEveryWednesdayValue;
    /**
     * Defaults to 0 when never set; after setWeekInterval(0), getWeekInterval still returns 0 but
     * hasWeekInterval returns true.
     */
    private long weekInterval;
    private boolean hasWeekIntervalValue;

    public boolean getEveryFriday() {
        return everyFriday;
    }

    public void setEveryFriday(boolean everyFriday) {
        // The flag is raised even when the new value equals the old one, so setting a default
        // value still marks it present.
        this.everyFriday = everyFriday;
        this.hasEveryFridayValue = true;
    }

    public boolean hasEveryFriday() {
        return hasEveryFridayValue;
    }

    public boolean getEveryMonday() {
        return everyMonday;
    }

    public void setEveryMonday(boolean everyMonday) {
        this.everyMonday = everyMonday;
        this.hasEveryMondayValue = true;
    }

    public boolean hasEveryMonday() {
        return hasEveryMondayValue;
    }

    public boolean getEverySaturday() {
        return everySaturday;
    }

    public void setEverySaturday(boolean everySaturday) {
        this.everySaturday = everySaturday;
        this.hasEverySaturdayValue = true;
    }

    public boolean hasEverySaturday() {
        return hasEverySaturdayValue;
    }

    public boolean getEverySunday() {
        return everySunday;
    }

    public void setEverySunday(boolean everySunday) {
        this.everySunday = everySunday;
        this.hasEverySundayValue = true;
    }

    public boolean hasEverySunday() {
        return hasEverySundayValue;
    }

    public boolean getEveryThurstday() {
        return everyThurstday;
    }

    public void setEveryThurstday(boolean everyThurstday) {
        this.everyThurstday = everyThurstday;
        this.hasEveryThurstdayValue = true;
    }

    public boolean hasEveryThurstday() {
        return hasEveryThurstdayValue;
    }

    public boolean getEveryTuesday() {
        return everyTuesday;
    }

    public void setEveryTuesday(boolean everyTuesday) {
        this.everyTuesday = everyTuesday;
        this.hasEveryTuesdayValue = true;
    }

    public boolean hasEveryTuesday() {
        return hasEveryTuesdayValue;
    }

    public boolean getEveryWednesday() {
        return everyWednesday;
    }

    public void setEveryWednesday(boolean everyWednesday) {
        this.everyWednesday = everyWednesday;
        this.hasEveryWednesdayValue = true;
    }

    public boolean hasEveryWednesday() {
        return hasEveryWednesdayValue;
    }

    public long getWeekInterval() {
        return weekInterval;
    }

    public void setWeekInterval(long weekInterval) {
        this.weekInterval = weekInterval;
        this.hasWeekIntervalValue = true;
    }

    public boolean hasWeekInterval() {
        return hasWeekIntervalValue;
    }
}

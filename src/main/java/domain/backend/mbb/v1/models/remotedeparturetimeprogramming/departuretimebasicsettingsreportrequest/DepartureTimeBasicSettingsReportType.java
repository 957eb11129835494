/*
 * Holds a reported snapshot of basic departure settings: a capture timestamp, three long limits or
 * lead times, and climatisation settings. Each long field has a boolean flag set only by its
 * setter, so a reported 0 is kept apart from a value never received. The Calendar and
 * ClimatisationSettings fields count as present when non-null.
 * DepartureTimeBasicSettingsReportRequest carries this object.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

import java.util.Calendar;

public class DepartureTimeBasicSettingsReportType {

    /**
     * Stored as given with no time-zone conversion, so the Calendar keeps whatever zone the caller
     * supplied.
     */
    private Calendar carCapturedUTCTimestamp;
    private long chargeMinLimit;
    /**
     * Starts false and is raised only by setChargeMinLimit, so hasChargeMinLimit is the only way
     * to tell a real 0 from an unset value.
     */
    private boolean hasChargeMinLimitValue;
    private long climatisationLeadTime;
    private boolean hasClimatisationLeadTimeValue;
    private long climatisationLeadTimeBattery;
    private boolean hasClimatisationLeadTimeBatteryValue;
    private ClimatisationSettings climatisationSettings;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public long getChargeMinLimit() {
        return chargeMinLimit;
    }

    public void setChargeMinLimit(long chargeMinLimit) {
        this.chargeMinLimit = chargeMinLimit;
        this.hasChargeMinLimitValue = true;
    }

    public boolean hasChargeMinLimit() {
        return hasChargeMinLimitValue;
    }

    public long getClimatisationLeadTime() {
        return climatisationLeadTime;
    }

    /**
     * Sets the value and raises its flag in one call, so the two cannot get out of step through
     * this setter.
     */
    public void setClimatisationLeadTime(long climatisationLeadTime) {
        this.climatisationLeadTime = climatisationLeadTime;
        this.hasClimatisationLeadTimeValue = true;
    }

    public boolean hasClimatisationLeadTime() {
        return hasClimatisationLeadTimeValue;
    }

    public long getClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery;
    }

    public void setClimatisationLeadTimeBattery(long climatisationLeadTimeBattery) {
        this.climatisationLeadTimeBattery = climatisationLeadTimeBattery;
        this.hasClimatisationLeadTimeBatteryValue = true;
    }

    public boolean hasClimatisationLeadTimeBattery() {
        return hasClimatisationLeadTimeBatteryValue;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    /**
     * Checks only for null and does not look inside the settings object.
     */
    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }
}

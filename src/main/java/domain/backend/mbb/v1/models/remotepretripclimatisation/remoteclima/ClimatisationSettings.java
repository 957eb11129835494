/*
 * Holds one set of climatisation settings: a duration, two followup times, an HV-power flag,
 * heater mode and source, start mode, a target temperature, front and rear window heating flags,
 * and nested element settings. The three longs and three booleans are primitives, so each has a
 * companion flag that its setter raises and its has* method reads. The remaining fields are
 * references whose presence is a null check. This is the settings type carried by
 * SetClimatisationSettings, ClimatisationSettingsReportType and
 * ClimatisationStateReportRequestType.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;

public class ClimatisationSettings {

    private long climatisationDuration;
    /**
     * Distinguishes an explicit duration of 0 from no duration; the getter alone returns 0 in both
     * cases.
     */
    private boolean hasClimatisationDurationValue;
    private ClimatisationElementSettingsType climatisationElementSettings;
    private long climatisationFollowupTime;
    private boolean hasClimatisationFollowupTimeValue;
    private long climatisationFollowupTimeBattery;
    /**
     * Each followup time has its own flag, so setting one leaves the other reported absent.
     */
    private boolean hasClimatisationFollowupTimeBatteryValue;
    private boolean climatisationWithoutHVPower;
    /**
     * A false written through setClimatisationWithoutHVPower still reads as present through
     * hasClimatisationWithoutHVPower.
     */
    private boolean hasClimatisationWithoutHVPowerValue;
    private HeaterMode heaterMode;
    private HeaterSource heaterSource;
    private StartMode startMode;
    /**
     * Stored as an SITemperature reference; this class does no unit conversion or range check.
     */
    private SITemperature targetTemperature;
    private boolean windowHeatingFront;
    private boolean hasWindowHeatingFrontValue;
    private boolean windowHeatingRear;
    private boolean hasWindowHeatingRearValue;

    public long getClimatisationDuration() {
        return climatisationDuration;
    }

    public void setClimatisationDuration(long climatisationDuration) {
        this.climatisationDuration = climatisationDuration;
        // The flag is raised after the value is stored and is never lowered; no method returns the
        // object to the unset state.
        this.hasClimatisationDurationValue = true;
    }

    public boolean hasClimatisationDuration() {
        return hasClimatisationDurationValue;
    }

    public ClimatisationElementSettingsType getClimatisationElementSettings() {
        return climatisationElementSettings;
    }

    public void setClimatisationElementSettings(ClimatisationElementSettingsType climatisationElementSettings) {
        this.climatisationElementSettings = climatisationElementSettings;
    }

    /**
     * True for any non-null element settings object, even one whose own fields are all unset.
     */
    public boolean hasClimatisationElementSettings() {
        return climatisationElementSettings != null;
    }

    public long getClimatisationFollowupTime() {
        return climatisationFollowupTime;
    }

    public void setClimatisationFollowupTime(long climatisationFollowupTime) {
        this.climatisationFollowupTime = climatisationFollowupTime;
        this.hasClimatisationFollowupTimeValue = true;
    }

    public boolean hasClimatisationFollowupTime() {
        return hasClimatisationFollowupTimeValue;
    }

    public long getClimatisationFollowupTimeBattery() {
        return climatisationFollowupTimeBattery;
    }

    public void setClimatisationFollowupTimeBattery(long climatisationFollowupTimeBattery) {
        this.climatisationFollowupTimeBattery = climatisationFollowupTimeBattery;
        this.hasClimatisationFollowupTimeBatteryValue = true;
    }

    public boolean hasClimatisationFollowupTimeBattery() {
        return hasClimatisationFollowupTimeBatteryValue;
    }

    public boolean getClimatisationWithoutHVPower() {
        return climatisationWithoutHVPower;
    }

    public void setClimatisationWithoutHVPower(boolean climatisationWithoutHVPower) {
        this.climatisationWithoutHVPower = climatisationWithoutHVPower;
        this.hasClimatisationWithoutHVPowerValue = true;
    }

    public boolean hasClimatisationWithoutHVPower() {
        return hasClimatisationWithoutHVPowerValue;
    }

    public HeaterMode getHeaterMode() {
        return heaterMode;
    }

    public void setHeaterMode(HeaterMode heaterMode) {
        this.heaterMode = heaterMode;
    }

    /**
     * HeaterMode, HeaterSource and StartMode wrap raw strings, so any non-null value counts as
     * present whatever its text.
     */
    public boolean hasHeaterMode() {
        return heaterMode != null;
    }

    public HeaterSource getHeaterSource() {
        return heaterSource;
    }

    public void setHeaterSource(HeaterSource heaterSource) {
        this.heaterSource = heaterSource;
    }

    public boolean hasHeaterSource() {
        return heaterSource != null;
    }

    public StartMode getStartMode() {
        return startMode;
    }

    public void setStartMode(StartMode startMode) {
        this.startMode = startMode;
    }

    public boolean hasStartMode() {
        return startMode != null;
    }

    public SITemperature getTargetTemperature() {
        return targetTemperature;
    }

    public void setTargetTemperature(SITemperature targetTemperature) {
        this.targetTemperature = targetTemperature;
    }

    public boolean hasTargetTemperature() {
        return targetTemperature != null;
    }

    public boolean getWindowHeatingFront() {
        return windowHeatingFront;
    }

    /**
     * Front and rear window heating are independent flags; setting one does not mark the other as
     * supplied.
     */
    public void setWindowHeatingFront(boolean windowHeatingFront) {
        this.windowHeatingFront = windowHeatingFront;
        this.hasWindowHeatingFrontValue = true;
    }

    public boolean hasWindowHeatingFront() {
        return hasWindowHeatingFrontValue;
    }

    public boolean getWindowHeatingRear() {
        return windowHeatingRear;
    }

    public void setWindowHeatingRear(boolean windowHeatingRear) {
        this.windowHeatingRear = windowHeatingRear;
        this.hasWindowHeatingRearValue = true;
    }

    public boolean hasWindowHeatingRear() {
        return hasWindowHeatingRearValue;
    }
}

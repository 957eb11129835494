/*
 * Gathers one vehicle-tracking profile from ten sub-objects, stored by reference, and four
 * primitive settings that carry their own presence flags. For a sub-object, the has method is just
 * a null check, so passing null to its setter makes that part absent again. For a primitive, the
 * has method reads a flag that only its setter raises and nothing clears. A value deep in the tree
 * is present only when both levels report it, for example hasAutoZone() and then
 * getAutoZone().hasAutoZoneSize().
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class VtsProfileType {

    /**
     * Each sub-object starts null, so a chained call such as getAutoZone().getAutoZoneSize() made
     * before the matching setter throws a NullPointerException.
     */
    private AlarmConfigurationListType alarmsPossible;
    private AutoZoneParms autoZone;
    /**
     * The field has the same name as its type. Inside this class, a bare CANProfile in an
     * expression therefore means this field, not the class.
     */
    private CANProfile CANProfile;
    private CrankInhibitionParms crankInhibitionParms;
    private DriverCardParms driverCardParms;
    /**
     * Primitive settings default to 0 or false; their has flags, not their values, show whether
     * they were supplied.
     */
    private long healthCheckPeriod;
    private boolean hasHealthCheckPeriodValue;
    private boolean requiresDriverCard;
    private boolean hasRequiresDriverCardValue;
    private long shockSensorSensitivity;
    private boolean hasShockSensorSensitivityValue;
    private SMSFallbackParms smsFallbackParms;
    private SpecialModeDefinitionListType specialModesPossible;
    private boolean supportsSMSFallback;
    private boolean hasSupportsSMSFallbackValue;
    private Timings timings;
    private TrackingPhaseSequenceType trackingInterval;
    private VoltageWarningLevels voltageWarningLevels;

    public AlarmConfigurationListType getAlarmsPossible() {
        return alarmsPossible;
    }

    public void setAlarmsPossible(AlarmConfigurationListType alarmsPossible) {
        this.alarmsPossible = alarmsPossible;
    }

    public boolean hasAlarmsPossible() {
        return alarmsPossible != null;
    }

    public AutoZoneParms getAutoZone() {
        return autoZone;
    }

    /**
     * Stores the given reference itself, so later changes made through the caller's AutoZoneParms
     * show up here. Null is accepted and makes hasAutoZone false.
     */
    public void setAutoZone(AutoZoneParms autoZone) {
        this.autoZone = autoZone;
    }

    public boolean hasAutoZone() {
        return autoZone != null;
    }

    public CANProfile getCANProfile() {
        return CANProfile;
    }

    public void setCANProfile(CANProfile CANProfile) {
        this.CANProfile = CANProfile;
    }

    public boolean hasCANProfile() {
        return CANProfile != null;
    }

    public CrankInhibitionParms getCrankInhibitionParms() {
        return crankInhibitionParms;
    }

    public void setCrankInhibitionParms(CrankInhibitionParms crankInhibitionParms) {
        this.crankInhibitionParms = crankInhibitionParms;
    }

    public boolean hasCrankInhibitionParms() {
        return crankInhibitionParms != null;
    }

    public DriverCardParms getDriverCardParms() {
        return driverCardParms;
    }

    public void setDriverCardParms(DriverCardParms driverCardParms) {
        this.driverCardParms = driverCardParms;
    }

    public boolean hasDriverCardParms() {
        return driverCardParms != null;
    }

    public long getHealthCheckPeriod() {
        return healthCheckPeriod;
    }

    public void setHealthCheckPeriod(long healthCheckPeriod) {
        this.healthCheckPeriod = healthCheckPeriod;
        this.hasHealthCheckPeriodValue = true;
    }

    public boolean hasHealthCheckPeriod() {
        return hasHealthCheckPeriodValue;
    }

    public boolean getRequiresDriverCard() {
        return requiresDriverCard;
    }

    /**
     * This is independent of CANProfile.setRequiresDriverCard: the two fields are never
     * synchronised, so a profile can hold a different value in each.
     */
    public void setRequiresDriverCard(boolean requiresDriverCard) {
        this.requiresDriverCard = requiresDriverCard;
        this.hasRequiresDriverCardValue = true;
    }

    public boolean hasRequiresDriverCard() {
        return hasRequiresDriverCardValue;
    }

    public long getShockSensorSensitivity() {
        return shockSensorSensitivity;
    }

    /**
     * The value is stored as given with no range check. For example, setShockSensorSensitivity(0)
     * leaves the value at 0 but makes hasShockSensorSensitivity return true.
     */
    public void setShockSensorSensitivity(long shockSensorSensitivity) {
        this.shockSensorSensitivity = shockSensorSensitivity;
        this.hasShockSensorSensitivityValue = true;
    }

    public boolean hasShockSensorSensitivity() {
        return hasShockSensorSensitivityValue;
    }

    public SMSFallbackParms getSmsFallbackParms() {
        return smsFallbackParms;
    }

    public void setSmsFallbackParms(SMSFallbackParms smsFallbackParms) {
        this.smsFallbackParms = smsFallbackParms;
    }

    public boolean hasSmsFallbackParms() {
        return smsFallbackParms != null;
    }

    public SpecialModeDefinitionListType getSpecialModesPossible() {
        return specialModesPossible;
    }

    public void setSpecialModesPossible(SpecialModeDefinitionListType specialModesPossible) {
        this.specialModesPossible = specialModesPossible;
    }

    /**
     * Checks only that the wrapper object exists. A SpecialModeDefinitionListType with an empty
     * list still makes this true, whereas its own hasMode would return false.
     */
    public boolean hasSpecialModesPossible() {
        return specialModesPossible != null;
    }

    public boolean getSupportsSMSFallback() {
        return supportsSMSFallback;
    }

    public void setSupportsSMSFallback(boolean supportsSMSFallback) {
        this.supportsSMSFallback = supportsSMSFallback;
        this.hasSupportsSMSFallbackValue = true;
    }

    public boolean hasSupportsSMSFallback() {
        return hasSupportsSMSFallbackValue;
    }

    public Timings getTimings() {
        return timings;
    }

    public void setTimings(Timings timings) {
        this.timings = timings;
    }

    public boolean hasTimings() {
        return timings != null;
    }

    public TrackingPhaseSequenceType getTrackingInterval() {
        return trackingInterval;
    }

    public void setTrackingInterval(TrackingPhaseSequenceType trackingInterval) {
        this.trackingInterval = trackingInterval;
    }

    /**
     * As with specialModesPossible, this is true even for a sequence that holds no phases; call
     * getTrackingInterval().hasTrackingPhase() to know that at least one phase exists.
     */
    public boolean hasTrackingInterval() {
        return trackingInterval != null;
    }

    public VoltageWarningLevels getVoltageWarningLevels() {
        return voltageWarningLevels;
    }

    public void setVoltageWarningLevels(VoltageWarningLevels voltageWarningLevels) {
        this.voltageWarningLevels = voltageWarningLevels;
    }

    public boolean hasVoltageWarningLevels() {
        return voltageWarningLevels != null;
    }
}

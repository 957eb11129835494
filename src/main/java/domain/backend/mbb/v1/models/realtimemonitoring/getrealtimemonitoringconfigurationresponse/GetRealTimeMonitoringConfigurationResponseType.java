/*
 * Configuration returned for real-time monitoring. It holds the CAN signals to read, the data
 * groups to send, a config version, an endpoint given as url, port and standard, and many numeric
 * and boolean tuning values. Object and string fields count as present when non-null. Each long or
 * boolean field has a companion flag that only its setter sets and nothing clears. Test each has
 * method before using the getter, since an unset long reads 0 and an unset boolean reads false,
 * the same as values a sender may set.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

public class GetRealTimeMonitoringConfigurationResponseType {

    /**
     * hasCanSignalList() only checks that the holder exists, so it is true even for a holder whose
     * list is empty; check hasCanSignal() on it as well.
     */
    private CanSignalListType canSignalList;
    private String cfgVersion;
    /**
     * Same rule as canSignalList: a present holder may still hold no group ids, so also check
     * hasDataGroupId() on it.
     */
    private DataGroupsToBeSentListType dataGroupsToBeSentList;
    private long duration;
    private boolean hasDurationValue;
    /**
     * Like every long here, frequency is kept exactly as passed to setFrequency, with no unit
     * conversion or bounds.
     */
    private long frequency;
    private boolean hasFrequencyValue;
    private long loggingDataSetsWM;
    private boolean hasLoggingDataSetsWMValue;
    private long loggingFrequencyWM;
    private boolean hasLoggingFrequencyWMValue;
    /**
     * loggingMemoryRange and loggingMemoryRangeWM are separate fields with separate flags, so
     * setting one leaves the other absent.
     */
    private long loggingMemoryRange;
    private boolean hasLoggingMemoryRangeValue;
    private long loggingMemoryRangeWM;
    private boolean hasLoggingMemoryRangeWMValue;
    /**
     * Stored as a long with no range check; hasPort() says only that setPort was called.
     */
    private long port;
    private boolean hasPortValue;
    private long sendRangeDataSetsWM;
    private boolean hasSendRangeDataSetsWMValue;
    private long sendRangeTimeWM;
    private boolean hasSendRangeTimeWMValue;
    /**
     * For booleans the flag matters most. setSendWhileBackupBatt(false) gives
     * hasSendWhileBackupBatt() true and getSendWhileBackupBatt() false, while an object where it
     * was never set gives false for both.
     */
    private boolean sendWhileBackupBatt;
    private boolean hasSendWhileBackupBattValue;
    private boolean sendWhileCharging;
    private boolean hasSendWhileChargingValue;
    private String standard;
    private String url;
    private long warningModeLevel;
    private boolean hasWarningModeLevelValue;
    private long warningModeSignal;
    private boolean hasWarningModeSignalValue;

    public CanSignalListType getCanSignalList() {
        return canSignalList;
    }

    public void setCanSignalList(CanSignalListType canSignalList) {
        this.canSignalList = canSignalList;
    }

    public boolean hasCanSignalList() {
        return canSignalList != null;
    }

    public String getCfgVersion() {
        return cfgVersion;
    }

    public void setCfgVersion(String cfgVersion) {
        this.cfgVersion = cfgVersion;
    }

    public boolean hasCfgVersion() {
        return cfgVersion != null;
    }

    public DataGroupsToBeSentListType getDataGroupsToBeSentList() {
        return dataGroupsToBeSentList;
    }

    public void setDataGroupsToBeSentList(DataGroupsToBeSentListType dataGroupsToBeSentList) {
        this.dataGroupsToBeSentList = dataGroupsToBeSentList;
    }

    public boolean hasDataGroupsToBeSentList() {
        return dataGroupsToBeSentList != null;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // setDuration(0) still marks duration present. Calling it again only replaces the value,
        // since the flag has no reset.
        this.hasDurationValue = true;
    }

    public boolean hasDuration() {
        return hasDurationValue;
    }

    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
        this.hasFrequencyValue = true;
    }

    public boolean hasFrequency() {
        return hasFrequencyValue;
    }

    public long getLoggingDataSetsWM() {
        return loggingDataSetsWM;
    }

    public void setLoggingDataSetsWM(long loggingDataSetsWM) {
        this.loggingDataSetsWM = loggingDataSetsWM;
        this.hasLoggingDataSetsWMValue = true;
    }

    public boolean hasLoggingDataSetsWM() {
        return hasLoggingDataSetsWMValue;
    }

    public long getLoggingFrequencyWM() {
        return loggingFrequencyWM;
    }

    public void setLoggingFrequencyWM(long loggingFrequencyWM) {
        this.loggingFrequencyWM = loggingFrequencyWM;
        this.hasLoggingFrequencyWMValue = true;
    }

    public boolean hasLoggingFrequencyWM() {
        return hasLoggingFrequencyWMValue;
    }

    public long getLoggingMemoryRange() {
        return loggingMemoryRange;
    }

    public void setLoggingMemoryRange(long loggingMemoryRange) {
        this.loggingMemoryRange = loggingMemoryRange;
        this.hasLoggingMemoryRangeValue = true;
    }

    public boolean hasLoggingMemoryRange() {
        return hasLoggingMemoryRangeValue;
    }

    public long getLoggingMemoryRangeWM() {
        return loggingMemoryRangeWM;
    }

    public void setLoggingMemoryRangeWM(long loggingMemoryRangeWM) {
        this.loggingMemoryRangeWM = loggingMemoryRangeWM;
        this.hasLoggingMemoryRangeWMValue = true;
    }

    public boolean hasLoggingMemoryRangeWM() {
        return hasLoggingMemoryRangeWMValue;
    }

    public long getPort() {
        return port;
    }

    public void setPort(long port) {
        this.port = port;
        this.hasPortValue = true;
    }

    public boolean hasPort() {
        return hasPortValue;
    }

    public long getSendRangeDataSetsWM() {
        return sendRangeDataSetsWM;
    }

    /**
     * Each setter touches only its own value and flag, so the order in which a reader fills this
     * object does not change the result.
     */
    public void setSendRangeDataSetsWM(long sendRangeDataSetsWM) {
        this.sendRangeDataSetsWM = sendRangeDataSetsWM;
        this.hasSendRangeDataSetsWMValue = true;
    }

    public boolean hasSendRangeDataSetsWM() {
        return hasSendRangeDataSetsWMValue;
    }

    public long getSendRangeTimeWM() {
        return sendRangeTimeWM;
    }

    public void setSendRangeTimeWM(long sendRangeTimeWM) {
        this.sendRangeTimeWM = sendRangeTimeWM;
        this.hasSendRangeTimeWMValue = true;
    }

    public boolean hasSendRangeTimeWM() {
        return hasSendRangeTimeWMValue;
    }

    public boolean getSendWhileBackupBatt() {
        return sendWhileBackupBatt;
    }

    public void setSendWhileBackupBatt(boolean sendWhileBackupBatt) {
        this.sendWhileBackupBatt = sendWhileBackupBatt;
        this.hasSendWhileBackupBattValue = true;
    }

    public boolean hasSendWhileBackupBatt() {
        return hasSendWhileBackupBattValue;
    }

    public boolean getSendWhileCharging() {
        return sendWhileCharging;
    }

    public void setSendWhileCharging(boolean sendWhileCharging) {
        this.sendWhileCharging = sendWhileCharging;
        this.hasSendWhileChargingValue = true;
    }

    public boolean hasSendWhileCharging() {
        return hasSendWhileChargingValue;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public boolean hasStandard() {
        return standard != null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * hasUrl() checks only for null and does not look at the text.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public long getWarningModeLevel() {
        return warningModeLevel;
    }

    /**
     * warningModeLevel and warningModeSignal are independent, so either can be present without the
     * other.
     */
    public void setWarningModeLevel(long warningModeLevel) {
        this.warningModeLevel = warningModeLevel;
        this.hasWarningModeLevelValue = true;
    }

    public boolean hasWarningModeLevel() {
        return hasWarningModeLevelValue;
    }

    public long getWarningModeSignal() {
        return warningModeSignal;
    }

    public void setWarningModeSignal(long warningModeSignal) {
        this.warningModeSignal = warningModeSignal;
        this.hasWarningModeSignalValue = true;
    }

    public boolean hasWarningModeSignal() {
        return hasWarningModeSignalValue;
    }
}

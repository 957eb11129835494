/*
 * Collects one climatisation state report: a capture timestamp, an error code, element states,
 * settings, the climatisation state, an instrument cluster time string, a remaining climate time
 * and a trigger. The two long fields use value-plus-flag presence because a primitive cannot be
 * null. Every other field is a reference whose has* method is a null check. Nothing here enforces
 * which fields must be set before the object is used.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;

import java.util.Calendar;

public class ClimatisationStateReportRequestType {

    private Calendar carCapturedUTCTimestamp;
    private long climateErrorCode;
    /**
     * Raised only by setClimateErrorCode; until then getClimateErrorCode returns 0, which without
     * this flag cannot be told apart from a reported 0.
     */
    private boolean hasClimateErrorCodeValue;
    private ClimatisationElementStatesType climatisationElementStates;
    private ClimatisationSettings climatisationSettings;
    private ClimatisationState climatisationState;
    /**
     * Kept as a raw string, with no parsing or format check in this class.
     */
    private String instrumentClusterTime;
    private long remainingClimateTime;
    private boolean hasRemainingClimateTimeValue;
    private TriggerType trigger;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public long getClimateErrorCode() {
        return climateErrorCode;
    }

    public void setClimateErrorCode(long climateErrorCode) {
        this.climateErrorCode = climateErrorCode;
        // Example: setClimateErrorCode(0) leaves the value at 0 but turns hasClimateErrorCode from
        // false to true.
        this.hasClimateErrorCodeValue = true;
    }

    public boolean hasClimateErrorCode() {
        return hasClimateErrorCodeValue;
    }

    public ClimatisationElementStatesType getClimatisationElementStates() {
        return climatisationElementStates;
    }

    public void setClimatisationElementStates(ClimatisationElementStatesType climatisationElementStates) {
        this.climatisationElementStates = climatisationElementStates;
    }

    public boolean hasClimatisationElementStates() {
        // A non-null element-states object that has not been filled in still reports as present.
        return climatisationElementStates != null;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public ClimatisationState getClimatisationState() {
        return climatisationState;
    }

    public void setClimatisationState(ClimatisationState climatisationState) {
        this.climatisationState = climatisationState;
    }

    public boolean hasClimatisationState() {
        return climatisationState != null;
    }

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    /**
     * An empty string counts as present, since only null is tested.
     */
    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public long getRemainingClimateTime() {
        return remainingClimateTime;
    }

    public void setRemainingClimateTime(long remainingClimateTime) {
        this.remainingClimateTime = remainingClimateTime;
        // Same pattern as the error code: the flag stays true after the first call, and no method
        // clears it.
        this.hasRemainingClimateTimeValue = true;
    }

    public boolean hasRemainingClimateTime() {
        return hasRemainingClimateTimeValue;
    }

    public TriggerType getTrigger() {
        return trigger;
    }

    public void setTrigger(TriggerType trigger) {
        this.trigger = trigger;
    }

    public boolean hasTrigger() {
        return trigger != null;
    }
}

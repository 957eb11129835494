/*
 * Holds an optional snapshot of charging status: charge rate and unit, power, charging mode and
 * state with an error code, battery conditioning, energy flow, external supply, target time, plug,
 * flap and LED states, an auto-unlock setting and a trigger. Three long values (actual charge
 * rate, charging power and error code) carry separate presence flags raised by their setters.
 * Every other part is an object reference whose presence is a non-null check. Nothing here links
 * related fields, so any mix of parts may be present or absent.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

public class ChargingStateReport {

    private long actualChargeRate;
    /**
     * This flag is needed because actualChargeRate defaults to 0. A new report has
     * getActualChargeRate() 0 and hasActualChargeRate() false, and setActualChargeRate(0) changes
     * only the flag.
     */
    private boolean hasActualChargeRateValue;
    private BatteryConditioningStateType batteryConditioningState;
    /**
     * The unit is a separate optional field, so a rate can be present while hasChargeRateUnit() is
     * false. Readers must check both before interpreting the number.
     */
    private ChargeRateUnitType chargeRateUnit;
    /**
     * This is a nested ChargeTargetTimeType with its own per-part presence flags.
     * hasChargeTargetTime() only says the object exists, not that any of its parts are set.
     */
    private ChargeTargetTimeType chargeTargetTime;
    private ChargingModeType chargingMode;
    private ChargingPlugConnStateType chargingPlugConnState;
    /**
     * chargingPlugLockState and plugLockState are separate fields of distinct types, as are
     * chargingPlugConnState and plugState; setting one does not update the other.
     */
    private ChargingPlugLockStateType chargingPlugLockState;
    private long chargingPower;
    private boolean hasChargingPowerValue;
    private ChargingStateType chargingState;
    private long chargingStateErrorCode;
    /**
     * Lets an error code of 0 be told apart from no error code being reported.
     */
    private boolean hasChargingStateErrorCodeValue;
    private EnergyFlowType energyFlow;
    private ExtPowerSupplyStateType extPowerSupplyState;
    private FlapErrorStateType flapErrorState;
    private FlapLockStateType flapLockState;
    private FlapStateType flapState;
    /**
     * The field names LED_Color and LED_State keep their underscore form in the accessors, giving
     * getLED_Color, setLED_Color and hasLED_Color.
     */
    private LEDColorType LED_Color;
    private LEDStateType LED_State;
    private PlugAutoUnlockType plugAutoUnlock;
    private PlugLockStateType plugLockState;
    private PlugStateType plugState;
    private Trigger trigger;

    public long getActualChargeRate() {
        return actualChargeRate;
    }

    public void setActualChargeRate(long actualChargeRate) {
        this.actualChargeRate = actualChargeRate;
        // There is no reset path: once this is set, hasActualChargeRate() stays true for the life
        // of the object.
        this.hasActualChargeRateValue = true;
    }

    public boolean hasActualChargeRate() {
        return hasActualChargeRateValue;
    }

    public BatteryConditioningStateType getBatteryConditioningState() {
        return batteryConditioningState;
    }

    public void setBatteryConditioningState(BatteryConditioningStateType batteryConditioningState) {
        // Passing null here clears the part, because hasBatteryConditioningState() tests the
        // reference rather than a flag. The same holds for every object-valued setter in this
        // class.
        this.batteryConditioningState = batteryConditioningState;
    }

    public boolean hasBatteryConditioningState() {
        return batteryConditioningState != null;
    }

    public ChargeRateUnitType getChargeRateUnit() {
        return chargeRateUnit;
    }

    public void setChargeRateUnit(ChargeRateUnitType chargeRateUnit) {
        this.chargeRateUnit = chargeRateUnit;
    }

    public boolean hasChargeRateUnit() {
        return chargeRateUnit != null;
    }

    public ChargeTargetTimeType getChargeTargetTime() {
        return chargeTargetTime;
    }

    public void setChargeTargetTime(ChargeTargetTimeType chargeTargetTime) {
        this.chargeTargetTime = chargeTargetTime;
    }

    public boolean hasChargeTargetTime() {
        return chargeTargetTime != null;
    }

    public ChargingModeType getChargingMode() {
        return chargingMode;
    }

    public void setChargingMode(ChargingModeType chargingMode) {
        this.chargingMode = chargingMode;
    }

    public boolean hasChargingMode() {
        return chargingMode != null;
    }

    public ChargingPlugConnStateType getChargingPlugConnState() {
        return chargingPlugConnState;
    }

    public void setChargingPlugConnState(ChargingPlugConnStateType chargingPlugConnState) {
        this.chargingPlugConnState = chargingPlugConnState;
    }

    public boolean hasChargingPlugConnState() {
        return chargingPlugConnState != null;
    }

    public ChargingPlugLockStateType getChargingPlugLockState() {
        return chargingPlugLockState;
    }

    public void setChargingPlugLockState(ChargingPlugLockStateType chargingPlugLockState) {
        this.chargingPlugLockState = chargingPlugLockState;
    }

    public boolean hasChargingPlugLockState() {
        return chargingPlugLockState != null;
    }

    public long getChargingPower() {
        return chargingPower;
    }

    public void setChargingPower(long chargingPower) {
        this.chargingPower = chargingPower;
        // Like the other long setters, this marks the value present even for 0, so a reported
        // power of 0 still reads as present.
        this.hasChargingPowerValue = true;
    }

    public boolean hasChargingPower() {
        return hasChargingPowerValue;
    }

    public ChargingStateType getChargingState() {
        return chargingState;
    }

    public void setChargingState(ChargingStateType chargingState) {
        this.chargingState = chargingState;
    }

    public boolean hasChargingState() {
        return chargingState != null;
    }

    public long getChargingStateErrorCode() {
        return chargingStateErrorCode;
    }

    public void setChargingStateErrorCode(long chargingStateErrorCode) {
        this.chargingStateErrorCode = chargingStateErrorCode;
        // Stores the code as it is given. No value is treated as meaning no error, so absence is
        // signalled only by hasChargingStateErrorCode() returning false.
        this.hasChargingStateErrorCodeValue = true;
    }

    public boolean hasChargingStateErrorCode() {
        return hasChargingStateErrorCodeValue;
    }

    public EnergyFlowType getEnergyFlow() {
        return energyFlow;
    }

    public void setEnergyFlow(EnergyFlowType energyFlow) {
        this.energyFlow = energyFlow;
    }

    public boolean hasEnergyFlow() {
        return energyFlow != null;
    }

    public ExtPowerSupplyStateType getExtPowerSupplyState() {
        return extPowerSupplyState;
    }

    public void setExtPowerSupplyState(ExtPowerSupplyStateType extPowerSupplyState) {
        this.extPowerSupplyState = extPowerSupplyState;
    }

    public boolean hasExtPowerSupplyState() {
        return extPowerSupplyState != null;
    }

    public FlapErrorStateType getFlapErrorState() {
        return flapErrorState;
    }

    public void setFlapErrorState(FlapErrorStateType flapErrorState) {
        this.flapErrorState = flapErrorState;
    }

    public boolean hasFlapErrorState() {
        return flapErrorState != null;
    }

    public FlapLockStateType getFlapLockState() {
        return flapLockState;
    }

    public void setFlapLockState(FlapLockStateType flapLockState) {
        this.flapLockState = flapLockState;
    }

    public boolean hasFlapLockState() {
        return flapLockState != null;
    }

    public FlapStateType getFlapState() {
        return flapState;
    }

    public void setFlapState(FlapStateType flapState) {
        this.flapState = flapState;
    }

    public boolean hasFlapState() {
        return flapState != null;
    }

    public LEDColorType getLED_Color() {
        return LED_Color;
    }

    public void setLED_Color(LEDColorType LED_Color) {
        this.LED_Color = LED_Color;
    }

    public boolean hasLED_Color() {
        return LED_Color != null;
    }

    public LEDStateType getLED_State() {
        return LED_State;
    }

    public void setLED_State(LEDStateType LED_State) {
        this.LED_State = LED_State;
    }

    public boolean hasLED_State() {
        return LED_State != null;
    }

    public PlugAutoUnlockType getPlugAutoUnlock() {
        return plugAutoUnlock;
    }

    public void setPlugAutoUnlock(PlugAutoUnlockType plugAutoUnlock) {
        // Stored as given; changing plugAutoUnlock does not affect plugLockState or
        // chargingPlugLockState here.
        this.plugAutoUnlock = plugAutoUnlock;
    }

    public boolean hasPlugAutoUnlock() {
        return plugAutoUnlock != null;
    }

    public PlugLockStateType getPlugLockState() {
        return plugLockState;
    }

    public void setPlugLockState(PlugLockStateType plugLockState) {
        this.plugLockState = plugLockState;
    }

    public boolean hasPlugLockState() {
        return plugLockState != null;
    }

    public PlugStateType getPlugState() {
        return plugState;
    }

    public void setPlugState(PlugStateType plugState) {
        this.plugState = plugState;
    }

    public boolean hasPlugState() {
        return plugState != null;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        // Stores the reference as given; setting null makes hasTrigger() return false again.
        this.trigger = trigger;
    }

    public boolean hasTrigger() {
        return trigger != null;
    }
}

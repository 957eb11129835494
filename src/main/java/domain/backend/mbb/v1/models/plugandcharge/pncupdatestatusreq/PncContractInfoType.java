/*
 * Holds the details of one contract. Reference fields, which are two StateType values, two
 * Calendar bounds, a ContractStateType and three strings, count as absent while null. The four
 * long fields each pair with a flag that only their setter turns on, so a supplied zero stays
 * distinct from an unset field. No field is checked against another here.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

import java.util.Calendar;

public class PncContractInfoType {

    /**
     * activationState and blocking share the StateType type but are stored and checked
     * independently.
     */
    private StateType activationState;
    private StateType blocking;
    /**
     * The setter keeps the caller's Calendar reference without copying it, so a later change to
     * that Calendar alters this value too. Nothing checks that the start comes before the end.
     */
    private Calendar certValidityEnd;
    private Calendar certValidityStart;
    private long contractMemoryIndex;
    /**
     * Each flag of this kind, including the ones for maxPriceMultiplier, maxPriceValue and
     * priority, starts false and becomes true only through its setter.
     */
    private boolean hasContractMemoryIndexValue;
    private ContractStateType contractState;
    private String currencyUnit;
    private String id;
    private long maxPriceMultiplier;
    /**
     * Goes with maxPriceMultiplier and is independent of the flag for maxPriceValue. Either value
     * can be set without the other.
     */
    private boolean hasMaxPriceMultiplierValue;
    private long maxPriceValue;
    /**
     * The doubled suffix follows the pattern of field name plus Value, applied to maxPriceValue.
     */
    private boolean hasMaxPriceValueValue;
    private String name;
    private long priority;
    private boolean hasPriorityValue;

    public StateType getActivationState() {
        return activationState;
    }

    public void setActivationState(StateType activationState) {
        this.activationState = activationState;
    }

    public boolean hasActivationState() {
        return activationState != null;
    }

    public StateType getBlocking() {
        return blocking;
    }

    public void setBlocking(StateType blocking) {
        this.blocking = blocking;
    }

    public boolean hasBlocking() {
        return blocking != null;
    }

    public Calendar getCertValidityEnd() {
        return certValidityEnd;
    }

    /**
     * Null clears presence. Any Calendar, whatever its zone or fields, is stored unchanged.
     */
    public void setCertValidityEnd(Calendar certValidityEnd) {
        this.certValidityEnd = certValidityEnd;
    }

    public boolean hasCertValidityEnd() {
        return certValidityEnd != null;
    }

    public Calendar getCertValidityStart() {
        return certValidityStart;
    }

    public void setCertValidityStart(Calendar certValidityStart) {
        this.certValidityStart = certValidityStart;
    }

    public boolean hasCertValidityStart() {
        return certValidityStart != null;
    }

    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
        this.hasContractMemoryIndexValue = true;
    }

    public boolean hasContractMemoryIndex() {
        return hasContractMemoryIndexValue;
    }

    public ContractStateType getContractState() {
        return contractState;
    }

    public void setContractState(ContractStateType contractState) {
        this.contractState = contractState;
    }

    public boolean hasContractState() {
        return contractState != null;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public boolean hasCurrencyUnit() {
        return currencyUnit != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public long getMaxPriceMultiplier() {
        return maxPriceMultiplier;
    }

    /**
     * Accepts any long without a range check and marks the multiplier present.
     */
    public void setMaxPriceMultiplier(long maxPriceMultiplier) {
        this.maxPriceMultiplier = maxPriceMultiplier;
        this.hasMaxPriceMultiplierValue = true;
    }

    public boolean hasMaxPriceMultiplier() {
        return hasMaxPriceMultiplierValue;
    }

    public long getMaxPriceValue() {
        return maxPriceValue;
    }

    /**
     * Stores any long and turns on hasMaxPriceValueValue, which hasMaxPriceValue then reports.
     */
    public void setMaxPriceValue(long maxPriceValue) {
        this.maxPriceValue = maxPriceValue;
        this.hasMaxPriceValueValue = true;
    }

    public boolean hasMaxPriceValue() {
        return hasMaxPriceValueValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public long getPriority() {
        return priority;
    }

    /**
     * Any long is accepted, including negative values, and no ordering against other contracts is
     * done here.
     */
    public void setPriority(long priority) {
        this.priority = priority;
        this.hasPriorityValue = true;
    }

    /**
     * Use this rather than comparing priority with 0, since the getter returns 0 both when unset
     * and when 0 was supplied.
     */
    public boolean hasPriority() {
        return hasPriorityValue;
    }
}

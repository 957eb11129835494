/*
 * Holds two energy budget values and six numbered delay values, all stored as long, each paired
 * with a flag that only its setter raises. The fields are independent of one another. No method
 * checks ranges or relations between them, so any long, including a negative one, is stored as
 * given.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class SleepDelayParameters {

    private long energyBudget24H;
    /**
     * Every has...Value flag follows the same rule: false on a new object, set to true by the
     * matching setter and never cleared. For example, setT3_Delay_Standby(0) makes
     * hasT3_Delay_Standby() true while getT3_Delay_Standby() still returns 0, the same value an
     * unset field gives.
     */
    private boolean hasEnergyBudget24HValue;
    private long energyBudgetTotal;
    private boolean hasEnergyBudgetTotalValue;
    private long t2_Delay_CAN_Sleep;
    private boolean hasT2_Delay_CAN_SleepValue;
    private long t3_Delay_Standby;
    private boolean hasT3_Delay_StandbyValue;
    private long t4_Delay_Cyclic_Sleep;
    private boolean hasT4_Delay_Cyclic_SleepValue;
    private long t5_Delay_Cyclic_Wakeup;
    private boolean hasT5_Delay_Cyclic_WakeupValue;
    private long t6_Delay_Cycle_Time_Readiness;
    private boolean hasT6_Delay_Cycle_Time_ReadinessValue;
    private long t7_Delay_Cycle_After_Readiness;
    private boolean hasT7_Delay_Cycle_After_ReadinessValue;

    /**
     * Returns the raw field. Call hasEnergyBudget24H first, since 0 is returned both when 0 was
     * set and when nothing was.
     */
    public long getEnergyBudget24H() {
        return energyBudget24H;
    }

    public void setEnergyBudget24H(long energyBudget24H) {
        this.energyBudget24H = energyBudget24H;
        this.hasEnergyBudget24HValue = true;
    }

    public boolean hasEnergyBudget24H() {
        return hasEnergyBudget24HValue;
    }

    public long getEnergyBudgetTotal() {
        return energyBudgetTotal;
    }

    public void setEnergyBudgetTotal(long energyBudgetTotal) {
        this.energyBudgetTotal = energyBudgetTotal;
        this.hasEnergyBudgetTotalValue = true;
    }

    public boolean hasEnergyBudgetTotal() {
        return hasEnergyBudgetTotalValue;
    }

    /**
     * No unit is attached to the delays; the value passes through unchanged, so callers must agree
     * on the unit outside this class.
     */
    public long getT2_Delay_CAN_Sleep() {
        return t2_Delay_CAN_Sleep;
    }

    public void setT2_Delay_CAN_Sleep(long t2_Delay_CAN_Sleep) {
        this.t2_Delay_CAN_Sleep = t2_Delay_CAN_Sleep;
        this.hasT2_Delay_CAN_SleepValue = true;
    }

    public boolean hasT2_Delay_CAN_Sleep() {
        return hasT2_Delay_CAN_SleepValue;
    }

    public long getT3_Delay_Standby() {
        return t3_Delay_Standby;
    }

    public void setT3_Delay_Standby(long t3_Delay_Standby) {
        this.t3_Delay_Standby = t3_Delay_Standby;
        this.hasT3_Delay_StandbyValue = true;
    }

    public boolean hasT3_Delay_Standby() {
        return hasT3_Delay_StandbyValue;
    }

    public long getT4_Delay_Cyclic_Sleep() {
        return t4_Delay_Cyclic_Sleep;
    }

    public void setT4_Delay_Cyclic_Sleep(long t4_Delay_Cyclic_Sleep) {
        this.t4_Delay_Cyclic_Sleep = t4_Delay_Cyclic_Sleep;
        this.hasT4_Delay_Cyclic_SleepValue = true;
    }

    public boolean hasT4_Delay_Cyclic_Sleep() {
        return hasT4_Delay_Cyclic_SleepValue;
    }

    public long getT5_Delay_Cyclic_Wakeup() {
        return t5_Delay_Cyclic_Wakeup;
    }

    public void setT5_Delay_Cyclic_Wakeup(long t5_Delay_Cyclic_Wakeup) {
        this.t5_Delay_Cyclic_Wakeup = t5_Delay_Cyclic_Wakeup;
        this.hasT5_Delay_Cyclic_WakeupValue = true;
    }

    public boolean hasT5_Delay_Cyclic_Wakeup() {
        return hasT5_Delay_Cyclic_WakeupValue;
    }

    public long getT6_Delay_Cycle_Time_Readiness() {
        return t6_Delay_Cycle_Time_Readiness;
    }

    public void setT6_Delay_Cycle_Time_Readiness(long t6_Delay_Cycle_Time_Readiness) {
        this.t6_Delay_Cycle_Time_Readiness = t6_Delay_Cycle_Time_Readiness;
        this.hasT6_Delay_Cycle_Time_ReadinessValue = true;
    }

    public boolean hasT6_Delay_Cycle_Time_Readiness() {
        return hasT6_Delay_Cycle_Time_ReadinessValue;
    }

    public long getT7_Delay_Cycle_After_Readiness() {
        return t7_Delay_Cycle_After_Readiness;
    }

    public void setT7_Delay_Cycle_After_Readiness(long t7_Delay_Cycle_After_Readiness) {
        // Follows the same store-then-flag pattern as every other setter here. A new field must
        // likewise get both a value field and a flag field, plus all three accessors, to keep the
        // has methods accurate.
        this.t7_Delay_Cycle_After_Readiness = t7_Delay_Cycle_After_Readiness;
        this.hasT7_Delay_Cycle_After_ReadinessValue = true;
    }

    public boolean hasT7_Delay_Cycle_After_Readiness() {
        return hasT7_Delay_Cycle_After_ReadinessValue;
    }
}

/*
 * Groups three alarm-state values, each a string-backed object built through its fromString
 * factory. There are no presence flags: every has method is a null check, so setting null makes a
 * value absent again.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class DWAStateType {

    private DWAAlarmSourceType alarmSource;
    private DWAActivationState dwaActivationState;
    private DWACompromisationState dwaCompromisationState;

    public DWAAlarmSourceType getAlarmSource() {
        return alarmSource;
    }

    /**
     * fromString accepts any text, so this field can hold any string. These types do not override
     * equals, so two instances with the same text are not equal, and values must be compared
     * through toString().
     */
    public void setAlarmSource(DWAAlarmSourceType alarmSource) {
        this.alarmSource = alarmSource;
    }

    public boolean hasAlarmSource() {
        return alarmSource != null;
    }

    public DWAActivationState getDwaActivationState() {
        return dwaActivationState;
    }

    public void setDwaActivationState(DWAActivationState dwaActivationState) {
        this.dwaActivationState = dwaActivationState;
    }

    public boolean hasDwaActivationState() {
        return dwaActivationState != null;
    }

    public DWACompromisationState getDwaCompromisationState() {
        return dwaCompromisationState;
    }

    public void setDwaCompromisationState(DWACompromisationState dwaCompromisationState) {
        this.dwaCompromisationState = dwaCompromisationState;
    }

    public boolean hasDwaCompromisationState() {
        return dwaCompromisationState != null;
    }
}

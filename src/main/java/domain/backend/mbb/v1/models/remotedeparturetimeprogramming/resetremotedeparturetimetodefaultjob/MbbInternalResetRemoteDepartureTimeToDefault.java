/*
 * Wraps one reset-to-default request object. Presence is judged by null, since the wrapped type
 * carries no fields of its own.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

public class MbbInternalResetRemoteDepartureTimeToDefault {

    private ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault;

    public ResetRemoteDepartureTimeToDefault getResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault;
    }

    public void setResetRemoteDepartureTimeToDefault(ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault) {
        this.resetRemoteDepartureTimeToDefault = resetRemoteDepartureTimeToDefault;
    }

    /**
     * Returns true for any non-null instance, as the wrapped class holds no data to check.
     */
    public boolean hasResetRemoteDepartureTimeToDefault() {
        return resetRemoteDepartureTimeToDefault != null;
    }
}

/*
 * Wrapper that holds one optional NotifyCustomerDataplanJobType, which carries the popup service
 * ID and the numeric status; hasNotifyCustomerDataplanJob is true only while that reference is
 * non-null.
 */
package domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob;

public class NotifyCustomerDataplanJobInternal {

    private NotifyCustomerDataplanJobType notifyCustomerDataplanJob;

    public NotifyCustomerDataplanJobType getNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob;
    }

    public void setNotifyCustomerDataplanJob(NotifyCustomerDataplanJobType notifyCustomerDataplanJob) {
        this.notifyCustomerDataplanJob = notifyCustomerDataplanJob;
    }

    public boolean hasNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob != null;
    }
}

/*
 * Holds three backend connection settings: two booleans and a long backoff value. Each is a
 * primitive paired with a has-flag that only its setter raises and nothing lowers. Callers should
 * read the has-method first, because an unset field returns false or 0 from its getter, just like
 * an explicitly set false or 0.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class BackendCommunicationParametersType {

    private boolean establishConnectionUponClamp15;
    private boolean hasEstablishConnectionUponClamp15Value;
    /**
     * No unit or range is checked, so any long, including a negative value, is stored as given.
     */
    private long establishConnectionUponClamp15Backoff;
    private boolean hasEstablishConnectionUponClamp15BackoffValue;
    private boolean useLongPollWithAlwaysOn;
    private boolean hasUseLongPollWithAlwaysOnValue;

    public boolean getEstablishConnectionUponClamp15() {
        return establishConnectionUponClamp15;
    }

    public void setEstablishConnectionUponClamp15(boolean establishConnectionUponClamp15) {
        this.establishConnectionUponClamp15 = establishConnectionUponClamp15;
        // Raised even when the value is false, so after setEstablishConnectionUponClamp15(false)
        // the has-method reports true.
        this.hasEstablishConnectionUponClamp15Value = true;
    }

    public boolean hasEstablishConnectionUponClamp15() {
        return hasEstablishConnectionUponClamp15Value;
    }

    public long getEstablishConnectionUponClamp15Backoff() {
        return establishConnectionUponClamp15Backoff;
    }

    public void setEstablishConnectionUponClamp15Backoff(long establishConnectionUponClamp15Backoff) {
        this.establishConnectionUponClamp15Backoff = establishConnectionUponClamp15Backoff;
        this.hasEstablishConnectionUponClamp15BackoffValue = true;
    }

    public boolean hasEstablishConnectionUponClamp15Backoff() {
        return hasEstablishConnectionUponClamp15BackoffValue;
    }

    public boolean getUseLongPollWithAlwaysOn() {
        return useLongPollWithAlwaysOn;
    }

    public void setUseLongPollWithAlwaysOn(boolean useLongPollWithAlwaysOn) {
        this.useLongPollWithAlwaysOn = useLongPollWithAlwaysOn;
        this.hasUseLongPollWithAlwaysOnValue = true;
    }

    public boolean hasUseLongPollWithAlwaysOn() {
        return hasUseLongPollWithAlwaysOnValue;
    }
}

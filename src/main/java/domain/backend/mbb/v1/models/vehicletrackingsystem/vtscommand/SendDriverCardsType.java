/*
 * Holds a driver card action plus two optional counts: the number of cards and a timeout. The
 * action uses a null check for presence, and each long pairs with a flag raised by its setter.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class SendDriverCardsType {

    private DriverCardAction action;
    private long noDriverCards;
    /**
     * Without this flag, a getter result of 0 could mean either setNoDriverCards(0) or no call at
     * all.
     */
    private boolean hasNoDriverCardsValue;
    private long timeout;
    private boolean hasTimeoutValue;

    public DriverCardAction getAction() {
        return action;
    }

    public void setAction(DriverCardAction action) {
        this.action = action;
    }

    public boolean hasAction() {
        return action != null;
    }

    public long getNoDriverCards() {
        return noDriverCards;
    }

    public void setNoDriverCards(long noDriverCards) {
        this.noDriverCards = noDriverCards;
        this.hasNoDriverCardsValue = true;
    }

    public boolean hasNoDriverCards() {
        return hasNoDriverCardsValue;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
        this.hasTimeoutValue = true;
    }

    public boolean hasTimeout() {
        return hasTimeoutValue;
    }
}

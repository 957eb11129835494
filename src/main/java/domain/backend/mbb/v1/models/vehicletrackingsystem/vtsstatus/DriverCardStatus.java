/*
 * Reports the result of a driver-card search: a detected flag and a card count, each with a
 * presence flag that its setter raises, plus a text-backed search status whose has method is a
 * null check.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class DriverCardStatus {

    private boolean driverCardDetected;
    private boolean hasDriverCardDetectedValue;
    private long numberOfDriverCards;
    private boolean hasNumberOfDriverCardsValue;
    private DriverCardSearchStatus searchStatus;

    public boolean getDriverCardDetected() {
        return driverCardDetected;
    }

    public void setDriverCardDetected(boolean driverCardDetected) {
        this.driverCardDetected = driverCardDetected;
        this.hasDriverCardDetectedValue = true;
    }

    public boolean hasDriverCardDetected() {
        return hasDriverCardDetectedValue;
    }

    public long getNumberOfDriverCards() {
        return numberOfDriverCards;
    }

    /**
     * The count is not tied to driverCardDetected; a count of 2 with detected set to false is
     * stored without complaint.
     */
    public void setNumberOfDriverCards(long numberOfDriverCards) {
        this.numberOfDriverCards = numberOfDriverCards;
        this.hasNumberOfDriverCardsValue = true;
    }

    public boolean hasNumberOfDriverCards() {
        return hasNumberOfDriverCardsValue;
    }

    public DriverCardSearchStatus getSearchStatus() {
        return searchStatus;
    }

    public void setSearchStatus(DriverCardSearchStatus searchStatus) {
        this.searchStatus = searchStatus;
    }

    public boolean hasSearchStatus() {
        return searchStatus != null;
    }
}

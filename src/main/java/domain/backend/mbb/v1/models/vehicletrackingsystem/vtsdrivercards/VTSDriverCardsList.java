/*
 * Wraps the list of driver cards.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards;

import java.util.ArrayList;
import java.util.List;

public class VTSDriverCardsList {

    /**
     * Starts as an empty list that the getter returns directly. hasDriverCard needs a non-null
     * list with at least one card.
     */
    private List<VTSDriverCard> driverCard = new ArrayList<>();

    public List<VTSDriverCard> getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(List<VTSDriverCard> driverCard) {
        this.driverCard = driverCard;
    }

    public boolean hasDriverCard() {
        return driverCard != null && !driverCard.isEmpty();
    }
}

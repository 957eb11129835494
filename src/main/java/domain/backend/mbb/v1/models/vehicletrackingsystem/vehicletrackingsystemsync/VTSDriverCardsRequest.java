/*
 * Pairs a VTSDriverCardsList payload with the fixed schema name vtsDriverCard. hasVtsDriverCards
 * only checks that the list object is set, so it is true even when that list holds no cards.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;

public class VTSDriverCardsRequest {

    private VTSDriverCardsList vtsDriverCards;

    public String getXSDschemaName() {
        return "vtsDriverCard";
    }

    public VTSDriverCardsList getVtsDriverCards() {
        return vtsDriverCards;
    }

    public void setVtsDriverCards(VTSDriverCardsList vtsDriverCards) {
        this.vtsDriverCards = vtsDriverCards;
    }

    public boolean hasVtsDriverCards() {
        return vtsDriverCards != null;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSDriverCardsRequest {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList vtsDriverCards;

    public String getXSDschemaName() {
        return "vtsDriverCard";
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList getVtsDriverCards() {
        return vtsDriverCards;
    }

    public void setVtsDriverCards(domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList vtsDriverCards) {
        this.vtsDriverCards = vtsDriverCards;
    }

    public boolean hasVtsDriverCards() {
        return vtsDriverCards != null;
    }
}

package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

public class RNSMemChangeRequest {

    private domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange RNSMemChange;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange getRNSMemChange() {
        return RNSMemChange;
    }

    public void setRNSMemChange(domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange RNSMemChange) {
        this.RNSMemChange = RNSMemChange;
    }

    public boolean hasRNSMemChange() {
        return RNSMemChange != null;
    }
}

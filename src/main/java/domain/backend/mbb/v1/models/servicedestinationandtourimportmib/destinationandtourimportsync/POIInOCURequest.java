package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

public class POIInOCURequest {

    private domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU POIInOCU;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU getPOIInOCU() {
        return POIInOCU;
    }

    public void setPOIInOCU(domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU POIInOCU) {
        this.POIInOCU = POIInOCU;
    }

    public boolean hasPOIInOCU() {
        return POIInOCU != null;
    }
}

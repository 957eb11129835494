package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

public class DataAckByRNSRequest {

    private domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS dataAckByRNS;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS getDataAckByRNS() {
        return dataAckByRNS;
    }

    public void setDataAckByRNS(domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS dataAckByRNS) {
        this.dataAckByRNS = dataAckByRNS;
    }

    public boolean hasDataAckByRNS() {
        return dataAckByRNS != null;
    }
}

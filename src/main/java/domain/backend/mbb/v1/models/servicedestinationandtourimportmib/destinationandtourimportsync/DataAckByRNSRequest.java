/*
 * Wraps an optional DataAckByRNS that is present when non-null. It reports the fixed schema name
 * poiImport, the same name returned by the other poiImport wrappers in this package.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;

public class DataAckByRNSRequest {

    private DataAckByRNS dataAckByRNS;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public DataAckByRNS getDataAckByRNS() {
        return dataAckByRNS;
    }

    public void setDataAckByRNS(DataAckByRNS dataAckByRNS) {
        this.dataAckByRNS = dataAckByRNS;
    }

    public boolean hasDataAckByRNS() {
        return dataAckByRNS != null;
    }
}

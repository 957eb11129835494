/*
 * Wraps an optional POIInOCU that is present when non-null, and returns the fixed schema name
 * poiImport. The field shares its type's name.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;

public class POIInOCURequest {

    private POIInOCU POIInOCU;

    public String getXSDschemaName() {
        return "poiImport";
    }

    public POIInOCU getPOIInOCU() {
        return POIInOCU;
    }

    public void setPOIInOCU(POIInOCU POIInOCU) {
        this.POIInOCU = POIInOCU;
    }

    public boolean hasPOIInOCU() {
        return POIInOCU != null;
    }
}

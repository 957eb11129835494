/*
 * Holds one optional POI ID. Until setPOIID is called, getPOIID returns 0 and hasPOIID returns
 * false.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class POIInOCU {

    private long POIID;
    private boolean hasPOIIDValue;

    public long getPOIID() {
        return POIID;
    }

    public void setPOIID(long POIID) {
        this.POIID = POIID;
        this.hasPOIIDValue = true;
    }

    public boolean hasPOIID() {
        return hasPOIIDValue;
    }
}

/*
 * Wraps one optional POI; hasPOI is true only while the stored reference is not null.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class ImportPOI {

    private POI POI;

    public POI getPOI() {
        return POI;
    }

    public void setPOI(POI POI) {
        this.POI = POI;
    }

    public boolean hasPOI() {
        return POI != null;
    }
}

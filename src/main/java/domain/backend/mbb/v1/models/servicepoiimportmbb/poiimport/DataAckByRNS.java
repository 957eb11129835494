/*
 * Pairs two optional whole numbers, a count of free RNS positions and a POI ID, each with its own
 * presence flag, since a long cannot be null.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class DataAckByRNS {

    private long freeRNSPositions;
    private boolean hasFreeRNSPositionsValue;
    private long POIID;
    private boolean hasPOIIDValue;

    public long getFreeRNSPositions() {
        return freeRNSPositions;
    }

    public void setFreeRNSPositions(long freeRNSPositions) {
        this.freeRNSPositions = freeRNSPositions;
        // Setting a value, even 0, marks it present; a fresh object reports both as absent and
        // both getters return 0.
        this.hasFreeRNSPositionsValue = true;
    }

    public boolean hasFreeRNSPositions() {
        return hasFreeRNSPositionsValue;
    }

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

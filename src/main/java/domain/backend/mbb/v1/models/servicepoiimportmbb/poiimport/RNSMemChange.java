/*
 * Carries one optional count of free RNS positions.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

public class RNSMemChange {

    private long freeRNSPositions;
    private boolean hasFreeRNSPositionsValue;

    public long getFreeRNSPositions() {
        return freeRNSPositions;
    }

    public void setFreeRNSPositions(long freeRNSPositions) {
        this.freeRNSPositions = freeRNSPositions;
        // Setting the count, even to 0, raises the flag for good; before any call the getter
        // returns 0 and hasFreeRNSPositions returns false.
        this.hasFreeRNSPositionsValue = true;
    }

    public boolean hasFreeRNSPositions() {
        return hasFreeRNSPositionsValue;
    }
}

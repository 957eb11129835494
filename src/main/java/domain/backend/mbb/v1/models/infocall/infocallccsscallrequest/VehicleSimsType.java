/*
 * Wraps a single SimEntryType, not a list. hasSimEntry is a null check, so calling the setter with
 * null clears it.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

public class VehicleSimsType {

    private SimEntryType simEntry;

    public SimEntryType getSimEntry() {
        return simEntry;
    }

    public void setSimEntry(SimEntryType simEntry) {
        this.simEntry = simEntry;
    }

    public boolean hasSimEntry() {
        return simEntry != null;
    }
}

/*
 * Carries an ECallMode, an extended data set, a location and a timestamp. The three object values
 * are optional and count as present when non-null. The timestamp has no flag, so it holds 0 until
 * setTimestamp runs.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

public class ECallSMSESD {

    /**
     * The field shares its type's name, so where ECallMode stands as a value in this class, such
     * as in the null check, it refers to the field.
     */
    private ECallMode ECallMode;
    private ExtendedSetOfData extendedSetOfData;
    private Location location;
    private long timestamp;

    public ECallMode getECallMode() {
        return ECallMode;
    }

    public void setECallMode(ECallMode ECallMode) {
        this.ECallMode = ECallMode;
    }

    public boolean hasECallMode() {
        return ECallMode != null;
    }

    public ExtendedSetOfData getExtendedSetOfData() {
        return extendedSetOfData;
    }

    public void setExtendedSetOfData(ExtendedSetOfData extendedSetOfData) {
        this.extendedSetOfData = extendedSetOfData;
    }

    public boolean hasExtendedSetOfData() {
        return extendedSetOfData != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

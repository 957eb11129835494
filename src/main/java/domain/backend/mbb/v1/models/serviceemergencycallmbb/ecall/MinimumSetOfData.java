/*
 * Holds four optional parts of one data record: a control point mode, an HMI language number, a
 * pearl chain and a position, each paired with a has method that reports whether it was given. The
 * three object parts count as present when not null. The numeric language uses a separate flag,
 * because a long cannot be null and 0 could be a real value.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;

public class MinimumSetOfData {

    private ECallMode controlPoint;
    /**
     * Starts at 0, so check hasHMILanguage before trusting a 0 from the getter.
     */
    private long HMILanguage;
    private boolean hasHMILanguageValue;
    private PearlChain pearlChain;
    private Location position;

    public ECallMode getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ECallMode controlPoint) {
        this.controlPoint = controlPoint;
    }

    public boolean hasControlPoint() {
        return controlPoint != null;
    }

    public long getHMILanguage() {
        return HMILanguage;
    }

    public void setHMILanguage(long HMILanguage) {
        this.HMILanguage = HMILanguage;
        // The flag is raised on every call, even setHMILanguage(0), and nothing in this class
        // lowers it again.
        this.hasHMILanguageValue = true;
    }

    public boolean hasHMILanguage() {
        return hasHMILanguageValue;
    }

    public PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

    public Location getPosition() {
        return position;
    }

    public void setPosition(Location position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}

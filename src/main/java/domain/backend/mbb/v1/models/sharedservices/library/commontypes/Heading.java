/*
 * Wraps one direction value with a flag that records whether it was ever set.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class Heading {

    private long direction;
    /**
     * Stays false until setDirection runs, so a real 0 and the default 0 differ only here.
     */
    private boolean hasDirectionValue;

    public long getDirection() {
        return direction;
    }

    public void setDirection(long direction) {
        this.direction = direction;
        this.hasDirectionValue = true;
    }

    public boolean hasDirection() {
        return hasDirectionValue;
    }
}

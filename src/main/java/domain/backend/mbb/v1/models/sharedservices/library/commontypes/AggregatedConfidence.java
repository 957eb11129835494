/*
 * Combines an optional numeric precision, flagged by its setter, with an optional Trueness value
 * that counts as present when not null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class AggregatedConfidence {

    /**
     * Reads 0 before setPrecision is called; hasPrecision separates that default from an explicit
     * 0.
     */
    private long precision;
    private boolean hasPrecisionValue;
    private Trueness trueness;

    public long getPrecision() {
        return precision;
    }

    public void setPrecision(long precision) {
        this.precision = precision;
        this.hasPrecisionValue = true;
    }

    public boolean hasPrecision() {
        return hasPrecisionValue;
    }

    public Trueness getTrueness() {
        return trueness;
    }

    public void setTrueness(Trueness trueness) {
        this.trueness = trueness;
    }

    public boolean hasTrueness() {
        return trueness != null;
    }
}

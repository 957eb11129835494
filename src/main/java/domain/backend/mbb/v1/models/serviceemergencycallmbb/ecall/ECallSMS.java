/*
 * Carries an optional minimum data set that is present when non-null, and a timestamp long. The
 * timestamp has no presence flag, so an unset value is simply 0.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

public class ECallSMS {

    private MinimumSetOfData minimumSetOfData;
    private long timestamp;

    public MinimumSetOfData getMinimumSetOfData() {
        return minimumSetOfData;
    }

    public void setMinimumSetOfData(MinimumSetOfData minimumSetOfData) {
        this.minimumSetOfData = minimumSetOfData;
    }

    public boolean hasMinimumSetOfData() {
        return minimumSetOfData != null;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Carries an extended data set and a minimum data set, each optional and present when non-null,
 * together with a sequence number.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

public class ECallInband {

    private ExtendedSetOfData extendedSetOfData;
    private MinimumSetOfData minimumSetOfData;
    /**
     * No flag records whether setSequenceNumber was called, so 0 is both the default and a value
     * that can be stored.
     */
    private long sequenceNumber;

    public ExtendedSetOfData getExtendedSetOfData() {
        return extendedSetOfData;
    }

    public void setExtendedSetOfData(ExtendedSetOfData extendedSetOfData) {
        this.extendedSetOfData = extendedSetOfData;
    }

    public boolean hasExtendedSetOfData() {
        return extendedSetOfData != null;
    }

    public MinimumSetOfData getMinimumSetOfData() {
        return minimumSetOfData;
    }

    public void setMinimumSetOfData(MinimumSetOfData minimumSetOfData) {
        this.minimumSetOfData = minimumSetOfData;
    }

    public boolean hasMinimumSetOfData() {
        return minimumSetOfData != null;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}

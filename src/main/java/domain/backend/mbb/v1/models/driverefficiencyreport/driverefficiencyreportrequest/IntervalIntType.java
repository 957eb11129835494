/*
 * Pairs a free-text interval label with one optional long value whose presence is tracked by a
 * separate flag.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

public class IntervalIntType {

    private String interval;
    private long primitiveTypeValue;
    private boolean hasPrimitiveTypeValueValue;

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }

    public long getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    /**
     * Marks the value as present even when it is 0, the same number a default instance returns
     * from the getter.
     */
    public void setPrimitiveTypeValue(long primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
        this.hasPrimitiveTypeValueValue = true;
    }

    public boolean hasPrimitiveTypeValue() {
        return hasPrimitiveTypeValueValue;
    }
}

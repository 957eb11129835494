/*
 * Collects a result report: instrument cluster time, login response and rlu result as strings,
 * plus a long mileage and a Calendar timestamp. Only mileage uses a separate presence flag; the
 * other members count as present when non-null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

import java.util.Calendar;

public class ProtectedFunctionResultRequestType {

    /**
     * Kept as plain text, not as the InstrumentClusterTime class, so no field-level parsing
     * happens here.
     */
    private String instrumentClusterTime;
    private long mileage;
    /**
     * getMileage returns 0 before setMileage runs, so a zero reading and a missing one differ only
     * through hasMileage.
     */
    private boolean hasMileageValue;
    private String protectedFunctionLoginResponse;
    private String rluResult;
    /**
     * The Calendar is stored and returned by reference, so changes made through getTimestamp show
     * up here.
     */
    private Calendar timestamp;

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }

    public String getProtectedFunctionLoginResponse() {
        return protectedFunctionLoginResponse;
    }

    public void setProtectedFunctionLoginResponse(String protectedFunctionLoginResponse) {
        this.protectedFunctionLoginResponse = protectedFunctionLoginResponse;
    }

    public boolean hasProtectedFunctionLoginResponse() {
        return protectedFunctionLoginResponse != null;
    }

    public String getRluResult() {
        return rluResult;
    }

    public void setRluResult(String rluResult) {
        this.rluResult = rluResult;
    }

    public boolean hasRluResult() {
        return rluResult != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}

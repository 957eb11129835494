/*
 * Reports a vehicle's key status: a capture timestamp, a key id and type, a mileage, two on/off
 * states and a reason. Only mileage is a primitive, so it alone carries a presence flag, and every
 * other has method is a null check.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

import java.util.Calendar;

public class MobileDeviceKeyVehicleStatusRequestType {

    /**
     * The Calendar is stored by reference, so changing the caller's Calendar after the setter also
     * changes this request's timestamp.
     */
    private Calendar carCapturedUTCTimestamp;
    private String keyID;
    private KeyType keyType;
    private long mileage;
    private boolean hasMileageValue;
    /**
     * mobileKeyStatus and smartCardStatus share OnOffStateType but are set independently, so one
     * may be present while the other is null.
     */
    private OnOffStateType mobileKeyStatus;
    private OnOffStateType smartCardStatus;
    private StatusReasonType statusReason;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public boolean hasKeyID() {
        return keyID != null;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }

    public long getMileage() {
        return mileage;
    }

    /**
     * Accepts any long, including negatives, since nothing here checks the range.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        // Tells an unset mileage from an explicit 0: getMileage reads 0 in both cases, but only
        // setMileage(0) makes this true.
        return hasMileageValue;
    }

    public OnOffStateType getMobileKeyStatus() {
        return mobileKeyStatus;
    }

    public void setMobileKeyStatus(OnOffStateType mobileKeyStatus) {
        this.mobileKeyStatus = mobileKeyStatus;
    }

    public boolean hasMobileKeyStatus() {
        return mobileKeyStatus != null;
    }

    public OnOffStateType getSmartCardStatus() {
        return smartCardStatus;
    }

    public void setSmartCardStatus(OnOffStateType smartCardStatus) {
        this.smartCardStatus = smartCardStatus;
    }

    public boolean hasSmartCardStatus() {
        return smartCardStatus != null;
    }

    public StatusReasonType getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(StatusReasonType statusReason) {
        this.statusReason = statusReason;
    }

    public boolean hasStatusReason() {
        return statusReason != null;
    }
}

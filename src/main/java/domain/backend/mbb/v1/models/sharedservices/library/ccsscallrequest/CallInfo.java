/*
 * Holds one optional call center phone number string. hasCallCenterPhoneNumber is true only while
 * it is not null, and no number format is checked.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class CallInfo {

    private String callCenterPhoneNumber;

    public String getCallCenterPhoneNumber() {
        return callCenterPhoneNumber;
    }

    public void setCallCenterPhoneNumber(String callCenterPhoneNumber) {
        this.callCenterPhoneNumber = callCenterPhoneNumber;
    }

    public boolean hasCallCenterPhoneNumber() {
        return callCenterPhoneNumber != null;
    }
}

/*
 * Carries call details as optional fields: two strings and an IdTransferMethodsType, whose
 * presence is a null check, and two long ids, whose presence is tracked by companion flags because
 * a primitive cannot be null.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

public class CallInfoType {

    private String callcenterPhoneNumber;
    private IdTransferMethodsType idTransferMethods;
    private long requestId;
    /**
     * Only setRequestId sets this to true, and nothing here clears it, so once any value is set,
     * even 0, hasRequestId stays true.
     */
    private boolean hasRequestIdValue;
    private String secretId;
    private long ticketId;
    private boolean hasTicketIdValue;

    public String getCallcenterPhoneNumber() {
        return callcenterPhoneNumber;
    }

    public void setCallcenterPhoneNumber(String callcenterPhoneNumber) {
        this.callcenterPhoneNumber = callcenterPhoneNumber;
    }

    public boolean hasCallcenterPhoneNumber() {
        return callcenterPhoneNumber != null;
    }

    public IdTransferMethodsType getIdTransferMethods() {
        return idTransferMethods;
    }

    public void setIdTransferMethods(IdTransferMethodsType idTransferMethods) {
        this.idTransferMethods = idTransferMethods;
    }

    public boolean hasIdTransferMethods() {
        return idTransferMethods != null;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
        this.hasRequestIdValue = true;
    }

    /**
     * Tells an unset id from an explicit 0: getRequestId returns 0 in both cases, but only
     * setRequestId(0) makes this true.
     */
    public boolean hasRequestId() {
        return hasRequestIdValue;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public boolean hasSecretId() {
        return secretId != null;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        // Uses the same flag pattern as requestId: ticketId reads 0 until it is set, and only
        // hasTicketId tells unset from zero.
        this.ticketId = ticketId;
        this.hasTicketIdValue = true;
    }

    public boolean hasTicketId() {
        return hasTicketIdValue;
    }
}

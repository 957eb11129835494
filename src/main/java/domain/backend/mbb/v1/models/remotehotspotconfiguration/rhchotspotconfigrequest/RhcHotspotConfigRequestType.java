/*
 * Holds one hotspot configuration record: client count, error and status codes, on/off state,
 * network name, security type and passphrase as text, a reset flag, and a session number. All
 * String fields keep their text unparsed and count as present when non-null. The reset flag wraps
 * its text in ResetFlagType. The session number is a long with its own flag, raised by its setter.
 */
package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

public class RhcHotspotConfigRequestType {

    /**
     * Kept as text, so any numeric meaning must be parsed by the reader.
     */
    private String activeClients;
    private String errorCode;
    private String onOffState;
    private String passphrase;
    /**
     * ResetFlagType keeps its text as given and does no checking, so any string is accepted.
     */
    private ResetFlagType resetFlag;
    private String SSID;
    private String securityType;
    private long sessionId;
    /**
     * Needed because a long cannot be null; setSessionId(0) makes hasSessionId true while
     * getSessionId still returns 0.
     */
    private boolean hasSessionIdValue;
    private String statusCode;

    public String getActiveClients() {
        return activeClients;
    }

    public void setActiveClients(String activeClients) {
        this.activeClients = activeClients;
    }

    public boolean hasActiveClients() {
        return activeClients != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getOnOffState() {
        return onOffState;
    }

    public void setOnOffState(String onOffState) {
        this.onOffState = onOffState;
    }

    public boolean hasOnOffState() {
        return onOffState != null;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public boolean hasPassphrase() {
        // An empty string counts as present, since only null is treated as absent.
        return passphrase != null;
    }

    public ResetFlagType getResetFlag() {
        return resetFlag;
    }

    public void setResetFlag(ResetFlagType resetFlag) {
        this.resetFlag = resetFlag;
    }

    public boolean hasResetFlag() {
        return resetFlag != null;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public boolean hasSSID() {
        return SSID != null;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public boolean hasSecurityType() {
        return securityType != null;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
        this.hasSessionIdValue = true;
    }

    public boolean hasSessionId() {
        return hasSessionIdValue;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean hasStatusCode() {
        return statusCode != null;
    }
}

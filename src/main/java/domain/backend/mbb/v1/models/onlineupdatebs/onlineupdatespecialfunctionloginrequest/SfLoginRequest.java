/*
 * Top-level wrapper for a special-function login request: it holds one body object and reports a
 * fixed schema name for the message.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

public class SfLoginRequest {

    private SfLoginRequestType sfLoginRequest;

    /**
     * Returns the same constant on every call, whether or not a body is set.
     */
    public String getXSDschemaName() {
        return "onlineUpdateSpecialFunctionLoginRequest";
    }

    public SfLoginRequestType getSfLoginRequest() {
        return sfLoginRequest;
    }

    public void setSfLoginRequest(SfLoginRequestType sfLoginRequest) {
        this.sfLoginRequest = sfLoginRequest;
    }

    public boolean hasSfLoginRequest() {
        return sfLoginRequest != null;
    }
}

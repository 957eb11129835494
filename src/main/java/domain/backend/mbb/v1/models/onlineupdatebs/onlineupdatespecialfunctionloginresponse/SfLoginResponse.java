/*
 * Top-level wrapper for a special-function login response: one body object plus a fixed schema
 * name that differs from the request's only in its last word.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

public class SfLoginResponse {

    private SfLoginResponseType sfLoginResponse;

    public String getXSDschemaName() {
        return "onlineUpdateSpecialFunctionLoginResponse";
    }

    public SfLoginResponseType getSfLoginResponse() {
        return sfLoginResponse;
    }

    public void setSfLoginResponse(SfLoginResponseType sfLoginResponse) {
        this.sfLoginResponse = sfLoginResponse;
    }

    public boolean hasSfLoginResponse() {
        return sfLoginResponse != null;
    }
}

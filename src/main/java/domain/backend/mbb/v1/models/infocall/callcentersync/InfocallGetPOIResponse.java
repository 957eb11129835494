/*
 * Wraps one InfocallGetPOIResponseType under the schema name "infocallGetPOIResponse";
 * hasInfocallGetPOIResponse is true only while a non-null payload is stored, and setting null
 * clears it.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;

public class InfocallGetPOIResponse {

    private InfocallGetPOIResponseType infocallGetPOIResponse;

    public String getXSDschemaName() {
        return "infocallGetPOIResponse";
    }

    public InfocallGetPOIResponseType getInfocallGetPOIResponse() {
        return infocallGetPOIResponse;
    }

    public void setInfocallGetPOIResponse(InfocallGetPOIResponseType infocallGetPOIResponse) {
        this.infocallGetPOIResponse = infocallGetPOIResponse;
    }

    public boolean hasInfocallGetPOIResponse() {
        return infocallGetPOIResponse != null;
    }
}

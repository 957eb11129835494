package domain.backend.mbb.v1.models.infocall.callcentersync;

public class InfocallGetPOIResponse {

    private domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType infocallGetPOIResponse;

    public String getXSDschemaName() {
        return "infocallGetPOIResponse";
    }

    public domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType getInfocallGetPOIResponse() {
        return infocallGetPOIResponse;
    }

    public void setInfocallGetPOIResponse(domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType infocallGetPOIResponse) {
        this.infocallGetPOIResponse = infocallGetPOIResponse;
    }

    public boolean hasInfocallGetPOIResponse() {
        return infocallGetPOIResponse != null;
    }
}

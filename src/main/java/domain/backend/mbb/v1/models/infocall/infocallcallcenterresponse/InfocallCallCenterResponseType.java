package domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse;

public class InfocallCallCenterResponseType {

    private domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType crqmResponse;

    public domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType getCrqmResponse() {
        return crqmResponse;
    }

    public void setCrqmResponse(domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType crqmResponse) {
        this.crqmResponse = crqmResponse;
    }

    public boolean hasCrqmResponse() {
        return crqmResponse != null;
    }
}

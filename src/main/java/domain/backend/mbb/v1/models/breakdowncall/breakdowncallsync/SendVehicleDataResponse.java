package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

public class SendVehicleDataResponse {

    private domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType crqmResponseType;

    public String getXSDschemaName() {
        return "service_Breakdown_Call_MBB";
    }

    public domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType getCrqmResponseType() {
        return crqmResponseType;
    }

    public void setCrqmResponseType(domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType crqmResponseType) {
        this.crqmResponseType = crqmResponseType;
    }

    public boolean hasCrqmResponseType() {
        return crqmResponseType != null;
    }
}

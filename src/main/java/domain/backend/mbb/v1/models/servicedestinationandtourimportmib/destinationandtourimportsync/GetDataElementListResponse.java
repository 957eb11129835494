package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

public class GetDataElementListResponse {

    private domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType getDataElementListResponse;

    public String getXSDschemaName() {
        return "getDataElementListResponse";
    }

    public domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType getGetDataElementListResponse() {
        return getDataElementListResponse;
    }

    public void setGetDataElementListResponse(domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType getDataElementListResponse) {
        this.getDataElementListResponse = getDataElementListResponse;
    }

    public boolean hasGetDataElementListResponse() {
        return getDataElementListResponse != null;
    }
}

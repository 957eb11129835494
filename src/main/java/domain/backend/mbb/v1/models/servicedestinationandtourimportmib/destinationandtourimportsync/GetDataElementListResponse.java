/*
 * Wraps an optional DataElementResponseType that is present when non-null, and returns the fixed
 * schema name getDataElementListResponse. The field repeats the schema name, so its getter is
 * named getGetDataElementListResponse and its has method hasGetDataElementListResponse.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;

public class GetDataElementListResponse {

    private DataElementResponseType getDataElementListResponse;

    public String getXSDschemaName() {
        return "getDataElementListResponse";
    }

    public DataElementResponseType getGetDataElementListResponse() {
        return getDataElementListResponse;
    }

    public void setGetDataElementListResponse(DataElementResponseType getDataElementListResponse) {
        this.getDataElementListResponse = getDataElementListResponse;
    }

    public boolean hasGetDataElementListResponse() {
        return getDataElementListResponse != null;
    }
}

/*
 * Holds no data; it only returns the fixed schema name destinationAndTourImportSync.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

public class GetDataElementListRequest {

    public String getXSDschemaName() {
        return "destinationAndTourImportSync";
    }
}

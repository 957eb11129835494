/*
 * Request model carrying nothing but the schema name it is bound against.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

public class MobileBLEDataRequest {

    public String getXSDschemaName() {
        return "bleident";
    }
}

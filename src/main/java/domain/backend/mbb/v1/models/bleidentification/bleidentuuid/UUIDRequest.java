/*
 * Request model carrying only its schema name.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

public class UUIDRequest {

    public String getXSDschemaName() {
        return "bleident";
    }
}

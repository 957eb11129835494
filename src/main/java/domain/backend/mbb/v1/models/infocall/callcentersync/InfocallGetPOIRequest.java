/*
 * Carries no data; it only reports the schema name "callCenterSync".
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

public class InfocallGetPOIRequest {

    public String getXSDschemaName() {
        return "callCenterSync";
    }
}

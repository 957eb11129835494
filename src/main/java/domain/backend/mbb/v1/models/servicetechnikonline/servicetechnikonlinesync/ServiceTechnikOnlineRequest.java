/*
 * Has no data of its own and only reports a fixed schema name string.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync;

public class ServiceTechnikOnlineRequest {

    public String getXSDschemaName() {
        return "serviceTechnikOnlineSync";
    }
}

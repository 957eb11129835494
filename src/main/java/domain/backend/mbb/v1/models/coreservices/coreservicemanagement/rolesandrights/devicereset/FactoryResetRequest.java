/*
 * Request with no fields; it carries only a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset;

public class FactoryResetRequest {

    public String getXSDschemaName() {
        return "factoryResetRequest";
    }
}

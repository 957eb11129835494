/*
 * Carries no data and only reports the schema name "serviceManagement".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

public class SleepModeRequest {

    public String getXSDschemaName() {
        return "serviceManagement";
    }
}

/*
 * Carries no data and only reports the fixed schema name "communicationConf".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

public class GetCommunicationParametersRequest {

    public String getXSDschemaName() {
        return "communicationConf";
    }
}

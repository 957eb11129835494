/*
 * Returns one optional CommunicationParametersType together with the constant schema name
 * "communicationConf", the same name the matching request class reports. The has method is true
 * only when the parameters are non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;

public class GetCommunicationParametersResponse {

    private CommunicationParametersType communicationParameters;

    /**
     * Constant, independent of whether any parameters are stored.
     */
    public String getXSDschemaName() {
        return "communicationConf";
    }

    public CommunicationParametersType getCommunicationParameters() {
        return communicationParameters;
    }

    public void setCommunicationParameters(CommunicationParametersType communicationParameters) {
        this.communicationParameters = communicationParameters;
    }

    public boolean hasCommunicationParameters() {
        return communicationParameters != null;
    }
}

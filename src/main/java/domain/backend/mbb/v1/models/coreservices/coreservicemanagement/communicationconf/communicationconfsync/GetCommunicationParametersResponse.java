package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

public class GetCommunicationParametersResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType communicationParameters;

    public String getXSDschemaName() {
        return "communicationConf";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType getCommunicationParameters() {
        return communicationParameters;
    }

    public void setCommunicationParameters(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType communicationParameters) {
        this.communicationParameters = communicationParameters;
    }

    public boolean hasCommunicationParameters() {
        return communicationParameters != null;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

public class SetCommunicationParametersErrorRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType setCommunicationParametersError;

    public String getXSDschemaName() {
        return "communicationConf";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType getSetCommunicationParametersError() {
        return setCommunicationParametersError;
    }

    public void setSetCommunicationParametersError(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType setCommunicationParametersError) {
        this.setCommunicationParametersError = setCommunicationParametersError;
    }

    public boolean hasSetCommunicationParametersError() {
        return setCommunicationParametersError != null;
    }
}

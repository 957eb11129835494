/*
 * Wraps one optional CommunicationParametersType, which counts as present when non-null; passing
 * null to the setter removes it. MbbInternalSetCommunicationParameters holds this type in turn.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class SetCommunicationParametersType {

    private CommunicationParametersType communicationParameters;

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

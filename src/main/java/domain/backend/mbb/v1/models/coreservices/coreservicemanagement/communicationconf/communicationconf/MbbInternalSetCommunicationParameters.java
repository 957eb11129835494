/*
 * Wraps a single optional SetCommunicationParametersType. hasSetCommunicationParameters reports
 * whether it is non-null, so passing null to the setter marks it absent again. The check does not
 * look at any fields inside the wrapped object.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class MbbInternalSetCommunicationParameters {

    private SetCommunicationParametersType setCommunicationParameters;

    public SetCommunicationParametersType getSetCommunicationParameters() {
        return setCommunicationParameters;
    }

    public void setSetCommunicationParameters(SetCommunicationParametersType setCommunicationParameters) {
        this.setCommunicationParameters = setCommunicationParameters;
    }

    public boolean hasSetCommunicationParameters() {
        return setCommunicationParameters != null;
    }
}

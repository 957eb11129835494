/*
 * Wraps one optional SetCommunicationParametersErrorType, a class that declares no fields, so an
 * instance conveys only whether that element is present. The schema name is the constant
 * "communicationConf", which is shared with the other two classes in this package.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;

public class SetCommunicationParametersErrorRequest {

    private SetCommunicationParametersErrorType setCommunicationParametersError;

    public String getXSDschemaName() {
        return "communicationConf";
    }

    public SetCommunicationParametersErrorType getSetCommunicationParametersError() {
        return setCommunicationParametersError;
    }

    public void setSetCommunicationParametersError(SetCommunicationParametersErrorType setCommunicationParametersError) {
        this.setCommunicationParametersError = setCommunicationParametersError;
    }

    /**
     * True only while a non-null value is stored.
     */
    public boolean hasSetCommunicationParametersError() {
        return setCommunicationParametersError != null;
    }
}

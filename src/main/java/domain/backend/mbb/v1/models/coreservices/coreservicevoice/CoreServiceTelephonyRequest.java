/*
 * Wraps one CoreServiceTelefonyRequestType, which carries only a CallType, under the schema name
 * "coreServiceVoice". The payload starts null, and hasCoreServiceTelefonyRequestType is true only
 * while a non-null payload is held.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;

public class CoreServiceTelephonyRequest {

    private CoreServiceTelefonyRequestType coreServiceTelefonyRequestType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public CoreServiceTelefonyRequestType getCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType;
    }

    public void setCoreServiceTelefonyRequestType(CoreServiceTelefonyRequestType coreServiceTelefonyRequestType) {
        this.coreServiceTelefonyRequestType = coreServiceTelefonyRequestType;
    }

    public boolean hasCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType != null;
    }
}

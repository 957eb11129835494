package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

public class CoreServiceTelephonyRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType coreServiceTelefonyRequestType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType getCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType;
    }

    public void setCoreServiceTelefonyRequestType(domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType coreServiceTelefonyRequestType) {
        this.coreServiceTelefonyRequestType = coreServiceTelefonyRequestType;
    }

    public boolean hasCoreServiceTelefonyRequestType() {
        return coreServiceTelefonyRequestType != null;
    }
}

/*
 * Groups voice connection entries under a service identifier. serviceId counts as present when it
 * is non-null, and the entry list only when it is non-null and non-empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.ArrayList;
import java.util.List;

public class VoiceConnectionParametersType {

    private String serviceId;
    /**
     * Initialised empty so callers can add entries through the getter. Replacing it with null via
     * the setter makes the getter return null.
     */
    private List<VoiceConnectionParameterType> voiceConnectionParameter = new ArrayList<>();

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }

    public List<VoiceConnectionParameterType> getVoiceConnectionParameter() {
        return voiceConnectionParameter;
    }

    public void setVoiceConnectionParameter(List<VoiceConnectionParameterType> voiceConnectionParameter) {
        this.voiceConnectionParameter = voiceConnectionParameter;
    }

    public boolean hasVoiceConnectionParameter() {
        return voiceConnectionParameter != null && !voiceConnectionParameter.isEmpty();
    }
}

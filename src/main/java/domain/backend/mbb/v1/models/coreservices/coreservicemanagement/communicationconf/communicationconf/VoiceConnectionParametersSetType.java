/*
 * Holds the list of VoiceConnectionParametersType groups that CommunicationParametersType
 * references.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.ArrayList;
import java.util.List;

public class VoiceConnectionParametersSetType {

    /**
     * Begins empty, and the getter returns this same list, so adding to it changes the object. The
     * has method returns false for both a null list and an empty one.
     */
    private List<VoiceConnectionParametersType> voiceConnectionParameters = new ArrayList<>();

    public List<VoiceConnectionParametersType> getVoiceConnectionParameters() {
        return voiceConnectionParameters;
    }

    public void setVoiceConnectionParameters(List<VoiceConnectionParametersType> voiceConnectionParameters) {
        this.voiceConnectionParameters = voiceConnectionParameters;
    }

    public boolean hasVoiceConnectionParameters() {
        return voiceConnectionParameters != null && !voiceConnectionParameters.isEmpty();
    }
}

/*
 * Groups the communication settings of one profile: an optional backend settings object, a list of
 * mobile network settings, a numeric profile ID and an optional voice settings set. Reference
 * fields count as present when non-null. The list counts as present only when it is non-null and
 * non-empty. The primitive profile ID relies on a separate flag that its setter raises.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

import java.util.ArrayList;
import java.util.List;

public class CommunicationParametersType {

    private BackendCommunicationParametersType backendCommunicationParameters;
    /**
     * Starts as an empty list, so a fresh object reports no mobile network settings. The getter
     * hands out this same list, so entries can be appended through it and change this object.
     */
    private List<MobileNetworkParametersType> mobileNetworkParameters = new ArrayList<>();
    private long profileID;
    /**
     * Set only by setProfileID and never reset, so an explicitly stored 0 is told apart from an ID
     * that was never set.
     */
    private boolean hasProfileIDValue;
    private VoiceConnectionParametersSetType voiceConnectionParametersSet;

    public BackendCommunicationParametersType getBackendCommunicationParameters() {
        return backendCommunicationParameters;
    }

    public void setBackendCommunicationParameters(BackendCommunicationParametersType backendCommunicationParameters) {
        this.backendCommunicationParameters = backendCommunicationParameters;
    }

    public boolean hasBackendCommunicationParameters() {
        return backendCommunicationParameters != null;
    }

    public List<MobileNetworkParametersType> getMobileNetworkParameters() {
        return mobileNetworkParameters;
    }

    public void setMobileNetworkParameters(List<MobileNetworkParametersType> mobileNetworkParameters) {
        this.mobileNetworkParameters = mobileNetworkParameters;
    }

    public boolean hasMobileNetworkParameters() {
        return mobileNetworkParameters != null && !mobileNetworkParameters.isEmpty();
    }

    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
        this.hasProfileIDValue = true;
    }

    public boolean hasProfileID() {
        return hasProfileIDValue;
    }

    public VoiceConnectionParametersSetType getVoiceConnectionParametersSet() {
        return voiceConnectionParametersSet;
    }

    public void setVoiceConnectionParametersSet(VoiceConnectionParametersSetType voiceConnectionParametersSet) {
        this.voiceConnectionParametersSet = voiceConnectionParametersSet;
    }

    public boolean hasVoiceConnectionParametersSet() {
        return voiceConnectionParametersSet != null;
    }
}

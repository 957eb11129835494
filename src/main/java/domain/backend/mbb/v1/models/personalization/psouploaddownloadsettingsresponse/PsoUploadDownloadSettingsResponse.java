/*
 * Outer response message that wraps one PsoUploadDownloadSettingsResponseType body, which stays
 * null until set, and carries its own schema name.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse;

public class PsoUploadDownloadSettingsResponse {

    private PsoUploadDownloadSettingsResponseType psoUploadDownloadSettingsResponse;

    /**
     * Matches the request's name except that the Request suffix is swapped for Response, so each
     * direction has a distinct name.
     */
    public String getXSDschemaName() {
        return "psoUploadDownloadSettingsResponse";
    }

    public PsoUploadDownloadSettingsResponseType getPsoUploadDownloadSettingsResponse() {
        return psoUploadDownloadSettingsResponse;
    }

    public void setPsoUploadDownloadSettingsResponse(PsoUploadDownloadSettingsResponseType psoUploadDownloadSettingsResponse) {
        this.psoUploadDownloadSettingsResponse = psoUploadDownloadSettingsResponse;
    }

    public boolean hasPsoUploadDownloadSettingsResponse() {
        return psoUploadDownloadSettingsResponse != null;
    }
}

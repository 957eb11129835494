/*
 * Outer request message that wraps a single PsoUploadDownloadSettingsRequestType body and reports
 * its schema name.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

public class PsoUploadDownloadSettingsRequest {

    private PsoUploadDownloadSettingsRequestType psoUploadDownloadSettingsRequest;

    public String getXSDschemaName() {
        return "psoUploadDownloadSettingsRequest";
    }

    public PsoUploadDownloadSettingsRequestType getPsoUploadDownloadSettingsRequest() {
        return psoUploadDownloadSettingsRequest;
    }

    public void setPsoUploadDownloadSettingsRequest(PsoUploadDownloadSettingsRequestType psoUploadDownloadSettingsRequest) {
        this.psoUploadDownloadSettingsRequest = psoUploadDownloadSettingsRequest;
    }

    /**
     * True once a non-null body is set; the body's own download and upload parts are checked
     * separately by its has-methods.
     */
    public boolean hasPsoUploadDownloadSettingsRequest() {
        return psoUploadDownloadSettingsRequest != null;
    }
}

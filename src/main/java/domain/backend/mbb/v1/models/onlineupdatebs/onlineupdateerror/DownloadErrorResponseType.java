/*
 * Error details: a description, an error code string and an optional security pin validation
 * failure record.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror;

public class DownloadErrorResponseType {

    private String description;
    /**
     * Named with an underscore, so its accessors are getError_code, setError_code and
     * hasError_code.
     */
    private String error_code;
    /**
     * Null unless set; when present, the record supplies challenge, delay and reason fields.
     */
    private SecurityPinValidationFailure securityPinValidationFailure;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    /**
     * A null test only; an empty code string still counts as present.
     */
    public boolean hasError_code() {
        return error_code != null;
    }

    public SecurityPinValidationFailure getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailure securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}

/*
 * Holds an error's description and code as plain strings, each present when non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror;

public class ErrorType {

    private String description;
    private String errorCode;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        // The code stays a string, so codes with leading zeros or letters are kept exactly as
        // given.
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }
}

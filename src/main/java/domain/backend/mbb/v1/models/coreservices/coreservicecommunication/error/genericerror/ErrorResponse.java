/*
 * Response model wrapping one ErrorType under the error schema name, null while no error is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror;

public class ErrorResponse {

    private ErrorType error;

    public String getXSDschemaName() {
        return "error";
    }

    public ErrorType getError() {
        return error;
    }

    public void setError(ErrorType error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}

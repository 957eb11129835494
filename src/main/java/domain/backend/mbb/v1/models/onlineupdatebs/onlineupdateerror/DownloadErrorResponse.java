/*
 * Outer error response wrapping one DownloadErrorResponseType. It has a fixed schema name, and
 * hasError is a null test.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror;

public class DownloadErrorResponse {

    private DownloadErrorResponseType error;

    public String getXSDschemaName() {
        return "onlineUpdateError";
    }

    public DownloadErrorResponseType getError() {
        return error;
    }

    public void setError(DownloadErrorResponseType error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}

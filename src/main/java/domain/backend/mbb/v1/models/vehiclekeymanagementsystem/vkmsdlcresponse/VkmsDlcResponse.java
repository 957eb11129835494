/*
 * Top-level download response message wrapping one response type; the schema name it returns is
 * constant and independent of the wrapped value.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse;

public class VkmsDlcResponse {

    private VkmsDlcResponseType vkmsDlcResponse;

    public String getXSDschemaName() {
        return "vkmsDlcResponse";
    }

    public VkmsDlcResponseType getVkmsDlcResponse() {
        return vkmsDlcResponse;
    }

    public void setVkmsDlcResponse(VkmsDlcResponseType vkmsDlcResponse) {
        this.vkmsDlcResponse = vkmsDlcResponse;
    }

    public boolean hasVkmsDlcResponse() {
        return vkmsDlcResponse != null;
    }
}

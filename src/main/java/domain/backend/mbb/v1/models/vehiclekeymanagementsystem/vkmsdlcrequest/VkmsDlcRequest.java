/*
 * Top-level download request message that wraps one request type and returns a constant schema
 * name; presence of the wrapped type is a null check.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest;

public class VkmsDlcRequest {

    private VkmsDlcRequestType vkmsDlcRequest;

    public String getXSDschemaName() {
        return "vkmsDlcRequest";
    }

    public VkmsDlcRequestType getVkmsDlcRequest() {
        return vkmsDlcRequest;
    }

    public void setVkmsDlcRequest(VkmsDlcRequestType vkmsDlcRequest) {
        this.vkmsDlcRequest = vkmsDlcRequest;
    }

    public boolean hasVkmsDlcRequest() {
        return vkmsDlcRequest != null;
    }
}

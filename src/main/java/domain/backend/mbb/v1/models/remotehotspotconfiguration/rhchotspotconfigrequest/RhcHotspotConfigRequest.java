/*
 * Wraps one hotspot configuration record and pairs it with a fixed schema name. The record counts
 * as present when non-null.
 */
package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

public class RhcHotspotConfigRequest {

    private RhcHotspotConfigRequestType rhcHotspotConfigRequest;

    public String getXSDschemaName() {
        // Constant, independent of whether a record is set.
        return "rhcHotspotConfigRequest";
    }

    public RhcHotspotConfigRequestType getRhcHotspotConfigRequest() {
        return rhcHotspotConfigRequest;
    }

    public void setRhcHotspotConfigRequest(RhcHotspotConfigRequestType rhcHotspotConfigRequest) {
        this.rhcHotspotConfigRequest = rhcHotspotConfigRequest;
    }

    public boolean hasRhcHotspotConfigRequest() {
        return rhcHotspotConfigRequest != null;
    }
}

/*
 * Carries one VtsStatusType under the fixed schema name vtsStatus. The status starts null, and
 * hasVtsStatus turns true only once a non-null status is stored.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;

public class VTSStatusRequest {

    private VtsStatusType vtsStatus;

    public String getXSDschemaName() {
        return "vtsStatus";
    }

    public VtsStatusType getVtsStatus() {
        return vtsStatus;
    }

    public void setVtsStatus(VtsStatusType vtsStatus) {
        this.vtsStatus = vtsStatus;
    }

    public boolean hasVtsStatus() {
        return vtsStatus != null;
    }
}

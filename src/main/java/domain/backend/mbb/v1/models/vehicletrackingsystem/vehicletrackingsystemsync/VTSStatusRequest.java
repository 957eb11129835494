package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSStatusRequest {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType vtsStatus;

    public String getXSDschemaName() {
        return "vtsStatus";
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType getVtsStatus() {
        return vtsStatus;
    }

    public void setVtsStatus(domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType vtsStatus) {
        this.vtsStatus = vtsStatus;
    }

    public boolean hasVtsStatus() {
        return vtsStatus != null;
    }
}

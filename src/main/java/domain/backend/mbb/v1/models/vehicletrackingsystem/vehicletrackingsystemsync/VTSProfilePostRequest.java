package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSProfilePostRequest {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType vtsProfile;

    public String getXSDschemaName() {
        return "vtsProfile";
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType getVtsProfile() {
        return vtsProfile;
    }

    public void setVtsProfile(domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType vtsProfile) {
        this.vtsProfile = vtsProfile;
    }

    public boolean hasVtsProfile() {
        return vtsProfile != null;
    }
}

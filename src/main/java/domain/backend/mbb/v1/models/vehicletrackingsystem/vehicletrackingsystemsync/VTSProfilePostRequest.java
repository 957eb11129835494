/*
 * Carries one VtsProfileType under the fixed schema name vtsProfile. The profile starts null and
 * hasVtsProfile is a plain null check, so passing null to the setter clears it.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;

public class VTSProfilePostRequest {

    private VtsProfileType vtsProfile;

    public String getXSDschemaName() {
        return "vtsProfile";
    }

    public VtsProfileType getVtsProfile() {
        return vtsProfile;
    }

    public void setVtsProfile(VtsProfileType vtsProfile) {
        this.vtsProfile = vtsProfile;
    }

    public boolean hasVtsProfile() {
        return vtsProfile != null;
    }
}

/*
 * Carries a login response payload as a list of Byte objects. The list starts null, and
 * hasVtsProtectedFunctionLogin counts an empty list as present.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin;

import java.util.ArrayList;
import java.util.List;

public class VTSProtectedFunctionLoginResponse {

    private List<Byte> vtsProtectedFunctionLogin;

    /**
     * Returns the same fixed name whatever the object holds.
     */
    public String getXSDschemaName() {
        return "vtsImmobilizer";
    }

    public List<Byte> getVtsProtectedFunctionLogin() {
        return vtsProtectedFunctionLogin;
    }

    public void setVtsProtectedFunctionLogin(List<Byte> vtsProtectedFunctionLogin) {
        this.vtsProtectedFunctionLogin = vtsProtectedFunctionLogin;
    }

    public boolean hasVtsProtectedFunctionLogin() {
        return vtsProtectedFunctionLogin != null;
    }
}

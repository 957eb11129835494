/*
 * Carries a function login result as a byte list under the fixed schema name vtsImmobilizer, the
 * same name VTSProtectedCommandRequest returns. The list starts null, and any non-null list, even
 * an empty one, makes hasVtsFunctionLoginResult true.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult;

import java.util.ArrayList;
import java.util.List;

public class VTSEncryptedCommandResultRequest {

    private List<Byte> vtsFunctionLoginResult;

    public String getXSDschemaName() {
        return "vtsImmobilizer";
    }

    public List<Byte> getVtsFunctionLoginResult() {
        return vtsFunctionLoginResult;
    }

    public void setVtsFunctionLoginResult(List<Byte> vtsFunctionLoginResult) {
        this.vtsFunctionLoginResult = vtsFunctionLoginResult;
    }

    public boolean hasVtsFunctionLoginResult() {
        return vtsFunctionLoginResult != null;
    }
}

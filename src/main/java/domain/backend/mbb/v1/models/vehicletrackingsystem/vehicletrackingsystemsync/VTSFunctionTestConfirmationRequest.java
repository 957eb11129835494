/*
 * Carries one function test confirmation record under the fixed schema name
 * vtsFunctionTestConfirmation.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;

public class VTSFunctionTestConfirmationRequest {

    private VtsFunctionTestConfirmationType vtsFunctionTestConfirmation;

    public String getXSDschemaName() {
        return "vtsFunctionTestConfirmation";
    }

    public VtsFunctionTestConfirmationType getVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation;
    }

    public void setVtsFunctionTestConfirmation(VtsFunctionTestConfirmationType vtsFunctionTestConfirmation) {
        this.vtsFunctionTestConfirmation = vtsFunctionTestConfirmation;
    }

    /**
     * True once any non-null record is set. The dealer fields inside it keep their own presence
     * checks, so a set record may still carry no values.
     */
    public boolean hasVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation != null;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSFunctionTestConfirmationRequest {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType vtsFunctionTestConfirmation;

    public String getXSDschemaName() {
        return "vtsFunctionTestConfirmation";
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType getVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation;
    }

    public void setVtsFunctionTestConfirmation(domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType vtsFunctionTestConfirmation) {
        this.vtsFunctionTestConfirmation = vtsFunctionTestConfirmation;
    }

    public boolean hasVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation != null;
    }
}

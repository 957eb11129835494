/*
 * Wraps one DeactivateVehicleDisabling, a type with no fields, so the only information held is
 * whether hasDeactivateVehicleDisabling finds a non-null instance set.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

public class MbbInternalDeactivateVehicleDisabling {

    private DeactivateVehicleDisabling deactivateVehicleDisabling;

    public DeactivateVehicleDisabling getDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling;
    }

    public void setDeactivateVehicleDisabling(DeactivateVehicleDisabling deactivateVehicleDisabling) {
        this.deactivateVehicleDisabling = deactivateVehicleDisabling;
    }

    public boolean hasDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling != null;
    }
}

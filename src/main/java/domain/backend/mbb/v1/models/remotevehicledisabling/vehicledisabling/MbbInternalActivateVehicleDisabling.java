/*
 * Wraps one ActivateVehicleDisabling, a type with no fields, so the only information held is
 * whether hasActivateVehicleDisabling sees a non-null instance.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

public class MbbInternalActivateVehicleDisabling {

    private ActivateVehicleDisabling activateVehicleDisabling;

    public ActivateVehicleDisabling getActivateVehicleDisabling() {
        return activateVehicleDisabling;
    }

    public void setActivateVehicleDisabling(ActivateVehicleDisabling activateVehicleDisabling) {
        this.activateVehicleDisabling = activateVehicleDisabling;
    }

    public boolean hasActivateVehicleDisabling() {
        return activateVehicleDisabling != null;
    }
}

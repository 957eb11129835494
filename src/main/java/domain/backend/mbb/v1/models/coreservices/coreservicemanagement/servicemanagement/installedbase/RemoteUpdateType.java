/*
 * Groups two optional update kinds: a navigation-data update, whose type has no fields and acts as
 * a presence flag, and a PPOI update that carries a typed text value.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class RemoteUpdateType {

    private NavDataUpdateType navDataUpdate;
    private PpoiUpdateType ppoiUpdate;

    public NavDataUpdateType getNavDataUpdate() {
        return navDataUpdate;
    }

    public void setNavDataUpdate(NavDataUpdateType navDataUpdate) {
        this.navDataUpdate = navDataUpdate;
    }

    /**
     * True for any non-null instance, since NavDataUpdateType holds no content.
     */
    public boolean hasNavDataUpdate() {
        return navDataUpdate != null;
    }

    public PpoiUpdateType getPpoiUpdate() {
        return ppoiUpdate;
    }

    public void setPpoiUpdate(PpoiUpdateType ppoiUpdate) {
        this.ppoiUpdate = ppoiUpdate;
    }

    public boolean hasPpoiUpdate() {
        return ppoiUpdate != null;
    }
}

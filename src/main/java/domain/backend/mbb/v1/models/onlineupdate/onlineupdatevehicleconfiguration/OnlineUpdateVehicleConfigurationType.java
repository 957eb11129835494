/*
 * Bundles three optional lists, of controller infos, release infos and software module infos, each
 * kept in its own wrapper object. Presence is checked at two levels: the has methods here test
 * only that a wrapper is set, while each wrapper's own has method tells whether it holds entries.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

public class OnlineUpdateVehicleConfigurationType {

    private ControllerInfoListType controllerInfoList;
    private ReleaseInfoListType releaseInfoList;
    private SoftwareModuleInfoListType softwareModuleInfoList;

    public ControllerInfoListType getControllerInfoList() {
        return controllerInfoList;
    }

    public void setControllerInfoList(ControllerInfoListType controllerInfoList) {
        this.controllerInfoList = controllerInfoList;
    }

    /**
     * A ControllerInfoListType with an empty list still returns true here.
     */
    public boolean hasControllerInfoList() {
        return controllerInfoList != null;
    }

    public ReleaseInfoListType getReleaseInfoList() {
        return releaseInfoList;
    }

    public void setReleaseInfoList(ReleaseInfoListType releaseInfoList) {
        this.releaseInfoList = releaseInfoList;
    }

    public boolean hasReleaseInfoList() {
        return releaseInfoList != null;
    }

    public SoftwareModuleInfoListType getSoftwareModuleInfoList() {
        return softwareModuleInfoList;
    }

    public void setSoftwareModuleInfoList(SoftwareModuleInfoListType softwareModuleInfoList) {
        this.softwareModuleInfoList = softwareModuleInfoList;
    }

    public boolean hasSoftwareModuleInfoList() {
        return softwareModuleInfoList != null;
    }
}

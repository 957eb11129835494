/*
 * List wrapper for ControllerInfoType entries that starts empty; getControllerInfo returns the
 * live list, so entries are added through it.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.ArrayList;
import java.util.List;

public class ControllerInfoListType {

    private List<ControllerInfoType> controllerInfo = new ArrayList<>();

    public List<ControllerInfoType> getControllerInfo() {
        return controllerInfo;
    }

    public void setControllerInfo(List<ControllerInfoType> controllerInfo) {
        this.controllerInfo = controllerInfo;
    }

    /**
     * Null and empty both read as absent.
     */
    public boolean hasControllerInfo() {
        return controllerInfo != null && !controllerInfo.isEmpty();
    }
}

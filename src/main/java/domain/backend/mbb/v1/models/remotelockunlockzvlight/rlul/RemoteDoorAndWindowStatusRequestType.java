package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

import java.util.ArrayList;
import java.util.List;

public class RemoteDoorAndWindowStatusRequestType {

    private List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState> doorList = new ArrayList<>();
    private List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState> windowList = new ArrayList<>();

    public List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState> getDoorList() {
        return doorList;
    }

    public void setDoorList(List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState> doorList) {
        this.doorList = doorList;
    }

    public boolean hasDoorList() {
        return doorList != null && !doorList.isEmpty();
    }

    public List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState> getWindowList() {
        return windowList;
    }

    public void setWindowList(List<domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState> windowList) {
        this.windowList = windowList;
    }

    public boolean hasWindowList() {
        return windowList != null && !windowList.isEmpty();
    }
}

/*
 * Holds two lists, one of door states and one of window states. Each starts as an empty ArrayList,
 * and the getters return the live list, so callers can fill it in place.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;

import java.util.ArrayList;
import java.util.List;

public class RemoteDoorAndWindowStatusRequestType {

    private List<DoorState> doorList = new ArrayList<>();
    private List<WindowState> windowList = new ArrayList<>();

    public List<DoorState> getDoorList() {
        return doorList;
    }

    public void setDoorList(List<DoorState> doorList) {
        this.doorList = doorList;
    }

    /**
     * True only for a non-null, non-empty list, so a list that is still empty and a null passed to
     * setDoorList both count as absent.
     */
    public boolean hasDoorList() {
        return doorList != null && !doorList.isEmpty();
    }

    public List<WindowState> getWindowList() {
        return windowList;
    }

    public void setWindowList(List<WindowState> windowList) {
        this.windowList = windowList;
    }

    public boolean hasWindowList() {
        return windowList != null && !windowList.isEmpty();
    }
}

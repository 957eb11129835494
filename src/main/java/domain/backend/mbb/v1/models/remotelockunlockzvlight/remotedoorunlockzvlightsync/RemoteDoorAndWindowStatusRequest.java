/*
 * Wraps one door-and-window status request and pairs it with a fixed schema name. The wrapped
 * request counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;

public class RemoteDoorAndWindowStatusRequest {

    private RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType;

    /**
     * Constant, unaffected by whether a request is set.
     */
    public String getXSDschemaName() {
        return "rlul";
    }

    public RemoteDoorAndWindowStatusRequestType getRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType;
    }

    public void setRemoteDoorAndWindowStatusRequestType(RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType) {
        this.remoteDoorAndWindowStatusRequestType = remoteDoorAndWindowStatusRequestType;
    }

    /**
     * Checks only for null, not the content of the wrapped request.
     */
    public boolean hasRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType != null;
    }
}

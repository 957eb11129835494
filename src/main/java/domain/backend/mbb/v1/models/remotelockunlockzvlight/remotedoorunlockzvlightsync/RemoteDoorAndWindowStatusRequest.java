package domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync;

public class RemoteDoorAndWindowStatusRequest {

    private domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType;

    public String getXSDschemaName() {
        return "rlul";
    }

    public domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType getRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType;
    }

    public void setRemoteDoorAndWindowStatusRequestType(domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType remoteDoorAndWindowStatusRequestType) {
        this.remoteDoorAndWindowStatusRequestType = remoteDoorAndWindowStatusRequestType;
    }

    public boolean hasRemoteDoorAndWindowStatusRequestType() {
        return remoteDoorAndWindowStatusRequestType != null;
    }
}

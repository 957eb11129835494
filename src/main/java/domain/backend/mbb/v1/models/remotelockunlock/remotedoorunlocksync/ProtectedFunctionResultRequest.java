package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

public class ProtectedFunctionResultRequest {

    private domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType lockResult;

    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType getLockResult() {
        return lockResult;
    }

    public void setLockResult(domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType lockResult) {
        this.lockResult = lockResult;
    }

    public boolean hasLockResult() {
        return lockResult != null;
    }
}

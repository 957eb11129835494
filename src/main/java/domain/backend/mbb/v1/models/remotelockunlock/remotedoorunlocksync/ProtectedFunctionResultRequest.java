/*
 * Wraps one lock result and pairs it with the fixed schema name shared with the identify-vehicle
 * classes here. The result counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;

public class ProtectedFunctionResultRequest {

    private ProtectedFunctionResultRequestType lockResult;

    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public ProtectedFunctionResultRequestType getLockResult() {
        return lockResult;
    }

    public void setLockResult(ProtectedFunctionResultRequestType lockResult) {
        this.lockResult = lockResult;
    }

    /**
     * Checks the reference only.
     */
    public boolean hasLockResult() {
        return lockResult != null;
    }
}

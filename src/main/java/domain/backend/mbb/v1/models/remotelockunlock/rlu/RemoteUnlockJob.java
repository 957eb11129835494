package domain.backend.mbb.v1.models.remotelockunlock.rlu;

public class RemoteUnlockJob {

    private domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType protectedFunctionJobType;

    public domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType getProtectedFunctionJobType() {
        return protectedFunctionJobType;
    }

    public void setProtectedFunctionJobType(domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType protectedFunctionJobType) {
        this.protectedFunctionJobType = protectedFunctionJobType;
    }

    public boolean hasProtectedFunctionJobType() {
        return protectedFunctionJobType != null;
    }
}

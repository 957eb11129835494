package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSControlJobInternal {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob vtsControlJob;

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }
}

/*
 * Holds one VTSControlJob, which pairs a command with its signature bytes. The reference starts
 * null, and hasVtsControlJob reports whether one is set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;

public class VTSControlJobInternal {

    private VTSControlJob vtsControlJob;

    public VTSControlJob getVtsControlJob() {
        return vtsControlJob;
    }

    public void setVtsControlJob(VTSControlJob vtsControlJob) {
        this.vtsControlJob = vtsControlJob;
    }

    public boolean hasVtsControlJob() {
        return vtsControlJob != null;
    }
}

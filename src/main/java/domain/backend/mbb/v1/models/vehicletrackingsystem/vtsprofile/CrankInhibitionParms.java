/*
 * Carries two optional boolean switches and one optional long wait time for crank inhibition, each
 * with its own presence flag that its setter raises. The has methods read those flags, so a
 * consumer can skip fields that were never filled instead of acting on the default false or 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class CrankInhibitionParms {

    private boolean enableCrankInhibitionOnArmed;
    private boolean hasEnableCrankInhibitionOnArmedValue;
    private boolean enableCrankInhibitionOnGSMJamming;
    private boolean hasEnableCrankInhibitionOnGSMJammingValue;
    /**
     * Stays 0 until setEngineLockTimeToWait runs. Any long, including a negative one, is stored as
     * given because no range is checked.
     */
    private long engineLockTimeToWait;
    private boolean hasEngineLockTimeToWaitValue;

    public boolean getEnableCrankInhibitionOnArmed() {
        return enableCrankInhibitionOnArmed;
    }

    public void setEnableCrankInhibitionOnArmed(boolean enableCrankInhibitionOnArmed) {
        this.enableCrankInhibitionOnArmed = enableCrankInhibitionOnArmed;
        this.hasEnableCrankInhibitionOnArmedValue = true;
    }

    public boolean hasEnableCrankInhibitionOnArmed() {
        return hasEnableCrankInhibitionOnArmedValue;
    }

    public boolean getEnableCrankInhibitionOnGSMJamming() {
        return enableCrankInhibitionOnGSMJamming;
    }

    public void setEnableCrankInhibitionOnGSMJamming(boolean enableCrankInhibitionOnGSMJamming) {
        this.enableCrankInhibitionOnGSMJamming = enableCrankInhibitionOnGSMJamming;
        this.hasEnableCrankInhibitionOnGSMJammingValue = true;
    }

    public boolean hasEnableCrankInhibitionOnGSMJamming() {
        return hasEnableCrankInhibitionOnGSMJammingValue;
    }

    public long getEngineLockTimeToWait() {
        return engineLockTimeToWait;
    }

    public void setEngineLockTimeToWait(long engineLockTimeToWait) {
        this.engineLockTimeToWait = engineLockTimeToWait;
        this.hasEngineLockTimeToWaitValue = true;
    }

    public boolean hasEngineLockTimeToWait() {
        return hasEngineLockTimeToWaitValue;
    }
}

/*
 * Holds an engine lock request: a challenge byte list, a command value and a wait time. The
 * challenge and command count as present when non-null. The wait time, a primitive long, uses the
 * flag raised by its setter.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.ArrayList;
import java.util.List;

public class EngineLockType {

    /**
     * Null until set; an empty list still makes hasChallenge true.
     */
    private List<Byte> challenge;
    private EngineLockCommand engineLockCommand;
    private long engineLockTimeToWait;
    private boolean hasEngineLockTimeToWaitValue;

    public List<Byte> getChallenge() {
        return challenge;
    }

    public void setChallenge(List<Byte> challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public EngineLockCommand getEngineLockCommand() {
        return engineLockCommand;
    }

    public void setEngineLockCommand(EngineLockCommand engineLockCommand) {
        this.engineLockCommand = engineLockCommand;
    }

    public boolean hasEngineLockCommand() {
        return engineLockCommand != null;
    }

    public long getEngineLockTimeToWait() {
        return engineLockTimeToWait;
    }

    public void setEngineLockTimeToWait(long engineLockTimeToWait) {
        this.engineLockTimeToWait = engineLockTimeToWait;
        // Raised on every call, so setEngineLockTimeToWait(0) still marks the value as given.
        this.hasEngineLockTimeToWaitValue = true;
    }

    public boolean hasEngineLockTimeToWait() {
        return hasEngineLockTimeToWaitValue;
    }
}

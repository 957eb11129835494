/*
 * Pairs a VtsCommandType with a signature held as a list of bytes. Both start null, and their
 * has-methods are null checks.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;

import java.util.ArrayList;
import java.util.List;

public class VTSControlJob {

    private VtsCommandType command;
    /**
     * An empty byte list still counts as present for hasSignature; only null reads as absent.
     */
    private List<Byte> signature;

    public VtsCommandType getCommand() {
        return command;
    }

    public void setCommand(VtsCommandType command) {
        this.command = command;
    }

    public boolean hasCommand() {
        return command != null;
    }

    public List<Byte> getSignature() {
        return signature;
    }

    public void setSignature(List<Byte> signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }
}

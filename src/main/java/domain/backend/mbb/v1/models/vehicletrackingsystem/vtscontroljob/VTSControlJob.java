package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob;

import java.util.ArrayList;
import java.util.List;

public class VTSControlJob {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType command;
    private List<Byte> signature;

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType getCommand() {
        return command;
    }

    public void setCommand(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType command) {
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

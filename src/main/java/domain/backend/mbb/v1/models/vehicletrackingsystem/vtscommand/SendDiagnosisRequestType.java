/*
 * Holds one optional boolean. The flag raised by the setter tells an explicit false apart from a
 * value never set, since both read false from the getter.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class SendDiagnosisRequestType {

    private boolean diagCANBus;
    private boolean hasDiagCANBusValue;

    public boolean getDiagCANBus() {
        return diagCANBus;
    }

    public void setDiagCANBus(boolean diagCANBus) {
        this.diagCANBus = diagCANBus;
        this.hasDiagCANBusValue = true;
    }

    public boolean hasDiagCANBus() {
        return hasDiagCANBusValue;
    }
}

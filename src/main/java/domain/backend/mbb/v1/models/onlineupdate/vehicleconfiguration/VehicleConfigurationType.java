/*
 * Root of the vehicle configuration model, holding one EcuListType. hasEcuList checks only for
 * null, not whether the list has entries.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class VehicleConfigurationType {

    private EcuListType ecuList;

    public EcuListType getEcuList() {
        return ecuList;
    }

    public void setEcuList(EcuListType ecuList) {
        this.ecuList = ecuList;
    }

    public boolean hasEcuList() {
        return ecuList != null;
    }
}

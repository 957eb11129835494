/*
 * Request body that links the tuning info request to its ECU list, and that list reference starts
 * null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

public class TuningInfoRequestType {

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

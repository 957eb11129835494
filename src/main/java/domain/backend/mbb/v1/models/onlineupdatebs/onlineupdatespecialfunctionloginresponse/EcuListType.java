/*
 * Holds the ECU entries of a login response in a list that starts empty, not null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import java.util.ArrayList;
import java.util.List;

public class EcuListType {

    private List<EcuType> ecu = new ArrayList<>();

    public List<EcuType> getEcu() {
        return ecu;
    }

    public void setEcu(List<EcuType> ecu) {
        this.ecu = ecu;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasEcu() {
        return ecu != null && !ecu.isEmpty();
    }
}

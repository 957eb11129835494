/*
 * Holds the OwnIdentValueType entries of an EcuType. The list starts empty, so getOwnIdentValue
 * returns a live list that callers can add to directly.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

import java.util.ArrayList;
import java.util.List;

public class OwnIdentValueListType {

    private List<OwnIdentValueType> ownIdentValue = new ArrayList<>();

    public List<OwnIdentValueType> getOwnIdentValue() {
        return ownIdentValue;
    }

    public void setOwnIdentValue(List<OwnIdentValueType> ownIdentValue) {
        this.ownIdentValue = ownIdentValue;
    }

    /**
     * False when the list is null (after setOwnIdentValue(null)) or empty.
     */
    public boolean hasOwnIdentValue() {
        return ownIdentValue != null && !ownIdentValue.isEmpty();
    }
}

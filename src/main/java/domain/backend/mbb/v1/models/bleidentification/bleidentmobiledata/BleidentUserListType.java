/*
 * Holds the users of a BLE identification list, starting with an empty list that callers can fill
 * through the getter.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

import java.util.ArrayList;
import java.util.List;

public class BleidentUserListType {

    private List<BleidentUserType> bleidentUser = new ArrayList<>();

    public List<BleidentUserType> getBleidentUser() {
        return bleidentUser;
    }

    public void setBleidentUser(List<BleidentUserType> bleidentUser) {
        this.bleidentUser = bleidentUser;
    }

    /**
     * False both for the initial empty list and for a null list passed to the setter.
     */
    public boolean hasBleidentUser() {
        return bleidentUser != null && !bleidentUser.isEmpty();
    }
}

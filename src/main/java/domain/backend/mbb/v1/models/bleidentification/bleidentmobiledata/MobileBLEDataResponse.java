/*
 * Response model wrapping one BleidentUserListType, whose presence is judged by a null check.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

public class MobileBLEDataResponse {

    private BleidentUserListType bleidentUserList;

    public String getXSDschemaName() {
        return "bleident";
    }

    public BleidentUserListType getBleidentUserList() {
        return bleidentUserList;
    }

    public void setBleidentUserList(BleidentUserListType bleidentUserList) {
        this.bleidentUserList = bleidentUserList;
    }

    /**
     * True even when the wrapped list holds no users; the list's own hasBleidentUser checks that.
     */
    public boolean hasBleidentUserList() {
        return bleidentUserList != null;
    }
}

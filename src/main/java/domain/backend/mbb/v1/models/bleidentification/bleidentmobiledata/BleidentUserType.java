/*
 * Pairs a user id string with a list of public-key entries whose element type is left as raw List.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

import java.util.ArrayList;
import java.util.List;

public class BleidentUserType {

    private String mbbUserId;
    private List<List> mobilePublicKey = new ArrayList<>();

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    /**
     * An empty string still counts as present; only null is absent.
     */
    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }

    public List<List> getMobilePublicKey() {
        return mobilePublicKey;
    }

    public void setMobilePublicKey(List<List> mobilePublicKey) {
        this.mobilePublicKey = mobilePublicKey;
    }

    /**
     * Unlike hasMbbUserId, this also reports absent for an empty list.
     */
    public boolean hasMobilePublicKey() {
        return mobilePublicKey != null && !mobilePublicKey.isEmpty();
    }
}

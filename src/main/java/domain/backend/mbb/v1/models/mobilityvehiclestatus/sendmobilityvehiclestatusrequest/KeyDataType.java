/*
 * Holds a key's id string and its KeyType, both optional and each tested for presence by null, so
 * they can be set independently.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

public class KeyDataType {

    private String keyID;
    private KeyType keyType;

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    /**
     * An empty id string still counts as present.
     */
    public boolean hasKeyID() {
        return keyID != null;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }
}

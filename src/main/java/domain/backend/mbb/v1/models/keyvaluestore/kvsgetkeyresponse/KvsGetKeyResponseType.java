/*
 * Carries four optional strings, keyName, readWrite, userId and value, each present only when
 * non-null; setting null to any of them marks it absent again.
 */
package domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse;

public class KvsGetKeyResponseType {

    private String keyName;
    /**
     * readWrite is kept as free text, and nothing here limits it to particular values.
     */
    private String readWrite;
    private String userId;
    private String value;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean hasKeyName() {
        return keyName != null;
    }

    public String getReadWrite() {
        return readWrite;
    }

    public void setReadWrite(String readWrite) {
        this.readWrite = readWrite;
    }

    public boolean hasReadWrite() {
        return readWrite != null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A value stored as an empty string reads as present, while null reads as absent.
     */
    public boolean hasValue() {
        return value != null;
    }
}

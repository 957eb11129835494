/*
 * Holds one voice connection entry as three independent strings: checksum, type and value. Each
 * counts as present when it is non-null. Nothing here computes or compares the checksum against
 * the value; it is stored exactly as set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class VoiceConnectionParameterType {

    private String checksum;
    private String type;
    private String value;

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}

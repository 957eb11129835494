/*
 * Groups eight independent optional string values for one controller; each has a getter, setter
 * and presence check, and any subset may be set. No value is parsed, trimmed or checked for
 * format, so strings are stored exactly as given.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

public class ControllerInfoType {

    private String fazitId;
    private String hwnumber;
    private String hwv;
    private String masterDA;
    private String name;
    private String slaveDA;
    private String swnumber;
    private String swv;

    public String getFazitId() {
        return fazitId;
    }

    public void setFazitId(String fazitId) {
        this.fazitId = fazitId;
    }

    /**
     * Presence means non-null only: an empty or blank string counts as set, and setting null makes
     * it absent again; every other check in this class follows the same rule.
     */
    public boolean hasFazitId() {
        return fazitId != null;
    }

    public String getHwnumber() {
        return hwnumber;
    }

    public void setHwnumber(String hwnumber) {
        this.hwnumber = hwnumber;
    }

    public boolean hasHwnumber() {
        return hwnumber != null;
    }

    public String getHwv() {
        return hwv;
    }

    public void setHwv(String hwv) {
        this.hwv = hwv;
    }

    public boolean hasHwv() {
        return hwv != null;
    }

    public String getMasterDA() {
        return masterDA;
    }

    public void setMasterDA(String masterDA) {
        this.masterDA = masterDA;
    }

    public boolean hasMasterDA() {
        return masterDA != null;
    }

    /**
     * Null when unset, so callers should check hasName before using the value.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getSlaveDA() {
        return slaveDA;
    }

    public void setSlaveDA(String slaveDA) {
        this.slaveDA = slaveDA;
    }

    public boolean hasSlaveDA() {
        return slaveDA != null;
    }

    public String getSwnumber() {
        return swnumber;
    }

    public void setSwnumber(String swnumber) {
        this.swnumber = swnumber;
    }

    public boolean hasSwnumber() {
        return swnumber != null;
    }

    public String getSwv() {
        return swv;
    }

    public void setSwv(String swv) {
        this.swv = swv;
    }

    public boolean hasSwv() {
        return swv != null;
    }
}

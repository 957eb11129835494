/*
 * Carries four independent identity strings: ECU part number, hardware part number, hardware
 * version and software version. Each has-check is a plain null test. None of them validates the
 * format or looks at the other fields, so a record can hold any subset.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

public class EcuIdentType {

    private String ecuPartnumber;
    private String hardwarePartnumber;
    private String hardwareVersion;
    private String softwareVersion;

    public String getEcuPartnumber() {
        return ecuPartnumber;
    }

    public void setEcuPartnumber(String ecuPartnumber) {
        this.ecuPartnumber = ecuPartnumber;
    }

    /**
     * Returns true for an empty string; only null counts as absent.
     */
    public boolean hasEcuPartnumber() {
        return ecuPartnumber != null;
    }

    public String getHardwarePartnumber() {
        return hardwarePartnumber;
    }

    public void setHardwarePartnumber(String hardwarePartnumber) {
        this.hardwarePartnumber = hardwarePartnumber;
    }

    public boolean hasHardwarePartnumber() {
        return hardwarePartnumber != null;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public boolean hasHardwareVersion() {
        return hardwareVersion != null;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public boolean hasSoftwareVersion() {
        return softwareVersion != null;
    }
}

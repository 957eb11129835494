/*
 * Holds hardware and software version strings separately, each optional with its own null check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class VtsVersionInformationType {

    /**
     * Stored as given; no parsing or comparison is done.
     */
    private String hardwareVersion;
    private String softwareVersion;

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

    /**
     * Independent of hasHardwareVersion; either version can be set alone.
     */
    public boolean hasSoftwareVersion() {
        return softwareVersion != null;
    }
}

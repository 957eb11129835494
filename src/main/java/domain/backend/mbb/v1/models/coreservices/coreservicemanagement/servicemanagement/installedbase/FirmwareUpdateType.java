/*
 * Holds firmware update details for an installed-base entry: a nested diagnostic addresses object
 * and three text values. Each field starts null and has a getter, a setter and a has-check that
 * tests the current value for null, so callers can tell an absent element from a present one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class FirmwareUpdateType {

    private DiagnosticAddressesType diagnosticAddresses;
    private String diffVersion;
    private String flashManager;
    private String serviceVersion;

    public DiagnosticAddressesType getDiagnosticAddresses() {
        return diagnosticAddresses;
    }

    public void setDiagnosticAddresses(DiagnosticAddressesType diagnosticAddresses) {
        this.diagnosticAddresses = diagnosticAddresses;
    }

    /**
     * Returns false again after setDiagnosticAddresses(null), since it tests the current reference
     * rather than whether the setter ran.
     */
    public boolean hasDiagnosticAddresses() {
        return diagnosticAddresses != null;
    }

    public String getDiffVersion() {
        return diffVersion;
    }

    public void setDiffVersion(String diffVersion) {
        this.diffVersion = diffVersion;
    }

    public boolean hasDiffVersion() {
        return diffVersion != null;
    }

    public String getFlashManager() {
        return flashManager;
    }

    public void setFlashManager(String flashManager) {
        this.flashManager = flashManager;
    }

    public boolean hasFlashManager() {
        return flashManager != null;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public boolean hasServiceVersion() {
        return serviceVersion != null;
    }
}

/*
 * Describes one ECU by diagnostic address, hardware and software versions and part number, all
 * kept as plain strings. Each has* method is a null check, so an empty string counts as present.
 * The download request and status feedback request types both reference this type.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes;

public class EcuCapabilityType {

    /**
     * Stored as given; no format is checked, so any text or null is accepted.
     */
    private String diagnosticAddress;
    private String hwVersion;
    private String partNumber;
    private String swVersion;

    public String getDiagnosticAddress() {
        return diagnosticAddress;
    }

    public void setDiagnosticAddress(String diagnosticAddress) {
        this.diagnosticAddress = diagnosticAddress;
    }

    public boolean hasDiagnosticAddress() {
        return diagnosticAddress != null;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public boolean hasHwVersion() {
        return hwVersion != null;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public boolean hasPartNumber() {
        return partNumber != null;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public boolean hasSwVersion() {
        return swVersion != null;
    }
}

/*
 * Download response body: a diagnostic ID, a download container as a list of Byte values, and an
 * ECU return code kept as text.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse;

import java.util.ArrayList;
import java.util.List;

public class VkmsDlcResponseType {

    private String diagnosticID;
    /**
     * Starts null; the setter keeps the given list reference itself, so later changes to that list
     * show through getDownloadContainer.
     */
    private List<Byte> downloadContainer;
    private String ecuReturnCode;

    public String getDiagnosticID() {
        return diagnosticID;
    }

    public void setDiagnosticID(String diagnosticID) {
        this.diagnosticID = diagnosticID;
    }

    public boolean hasDiagnosticID() {
        return diagnosticID != null;
    }

    public List<Byte> getDownloadContainer() {
        return downloadContainer;
    }

    public void setDownloadContainer(List<Byte> downloadContainer) {
        this.downloadContainer = downloadContainer;
    }

    /**
     * True for an empty list as well, since only null is checked.
     */
    public boolean hasDownloadContainer() {
        return downloadContainer != null;
    }

    public String getEcuReturnCode() {
        return ecuReturnCode;
    }

    public void setEcuReturnCode(String ecuReturnCode) {
        this.ecuReturnCode = ecuReturnCode;
    }

    public boolean hasEcuReturnCode() {
        return ecuReturnCode != null;
    }
}

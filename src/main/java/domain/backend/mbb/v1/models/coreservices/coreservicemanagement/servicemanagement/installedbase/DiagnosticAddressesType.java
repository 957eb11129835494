/*
 * Holds a list of diagnostic address strings. The list starts empty so callers can add to it
 * through the getter, and hasDiagnosticAddress is false for a null or an empty list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticAddressesType {

    private List<String> diagnosticAddress = new ArrayList<>();

    public List<String> getDiagnosticAddress() {
        return diagnosticAddress;
    }

    public void setDiagnosticAddress(List<String> diagnosticAddress) {
        this.diagnosticAddress = diagnosticAddress;
    }

    public boolean hasDiagnosticAddress() {
        return diagnosticAddress != null && !diagnosticAddress.isEmpty();
    }
}

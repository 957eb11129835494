/*
 * Holds the detail of a configuration status as up to six optional problem records: agent not
 * available, bus blacklist violation, diagnosis blacklist violation, generic problem, insufficient
 * resources and failed signature check. OdcConfStatusType points to it through its data field.
 * Each record is tested by its own has method, which checks for a non-null reference.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class DataType {

    private AgentNotAvailableType agentNotAvailable;
    private BusBlacklistViolationType busBlacklistViolation;
    private DiagnosisBlacklistViolationType diagnosisBlacklistViolation;
    private GenericProblemType genericProblem;
    private InsufficientResourcesType insufficientResources;
    /**
     * The setters are independent: setting one record leaves the others untouched, so nothing here
     * limits how many are filled at once. A reader must therefore check each has method rather
     * than assume a single record is set.
     */
    private SignatureCheckFailedType signatureCheckFailed;

    public AgentNotAvailableType getAgentNotAvailable() {
        return agentNotAvailable;
    }

    public void setAgentNotAvailable(AgentNotAvailableType agentNotAvailable) {
        this.agentNotAvailable = agentNotAvailable;
    }

    public boolean hasAgentNotAvailable() {
        return agentNotAvailable != null;
    }

    public BusBlacklistViolationType getBusBlacklistViolation() {
        return busBlacklistViolation;
    }

    public void setBusBlacklistViolation(BusBlacklistViolationType busBlacklistViolation) {
        this.busBlacklistViolation = busBlacklistViolation;
    }

    public boolean hasBusBlacklistViolation() {
        return busBlacklistViolation != null;
    }

    public DiagnosisBlacklistViolationType getDiagnosisBlacklistViolation() {
        return diagnosisBlacklistViolation;
    }

    public void setDiagnosisBlacklistViolation(DiagnosisBlacklistViolationType diagnosisBlacklistViolation) {
        this.diagnosisBlacklistViolation = diagnosisBlacklistViolation;
    }

    public boolean hasDiagnosisBlacklistViolation() {
        return diagnosisBlacklistViolation != null;
    }

    public GenericProblemType getGenericProblem() {
        return genericProblem;
    }

    public void setGenericProblem(GenericProblemType genericProblem) {
        this.genericProblem = genericProblem;
    }

    /**
     * Returns true even when the GenericProblemType holds an empty description list; call its own
     * hasDescription to see whether entries exist.
     */
    public boolean hasGenericProblem() {
        return genericProblem != null;
    }

    public InsufficientResourcesType getInsufficientResources() {
        return insufficientResources;
    }

    public void setInsufficientResources(InsufficientResourcesType insufficientResources) {
        this.insufficientResources = insufficientResources;
    }

    public boolean hasInsufficientResources() {
        return insufficientResources != null;
    }

    public SignatureCheckFailedType getSignatureCheckFailed() {
        return signatureCheckFailed;
    }

    public void setSignatureCheckFailed(SignatureCheckFailedType signatureCheckFailed) {
        this.signatureCheckFailed = signatureCheckFailed;
    }

    public boolean hasSignatureCheckFailed() {
        return signatureCheckFailed != null;
    }
}

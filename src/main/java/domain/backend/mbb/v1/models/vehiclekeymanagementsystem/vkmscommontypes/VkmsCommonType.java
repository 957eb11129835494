/*
 * Identifying data referenced by both the download request and the status feedback request: a
 * diagnostic ID, an ECU training counter, the fazitIdString, identityHash and pssHash strings, and
 * two Vin values. Strings and Vin objects report presence by a null check; the training counter, a
 * long, has its own flag raised by its setter.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

public class VkmsCommonType {

    private String diagnosticID;
    /**
     * Defaults to 0; hasEcuTrainingCounter tells an unset counter from one set to 0, and any long,
     * even a negative one, is stored unchanged.
     */
    private long ecuTrainingCounter;
    private boolean hasEcuTrainingCounterValue;
    private String fazitIdString;
    private String identityHash;
    private String pssHash;
    private Vin vin;
    /**
     * A second Vin held apart from vin; this class does not compare the two or keep them equal.
     */
    private Vin vkmsVin;

    public String getDiagnosticID() {
        return diagnosticID;
    }

    public void setDiagnosticID(String diagnosticID) {
        this.diagnosticID = diagnosticID;
    }

    public boolean hasDiagnosticID() {
        return diagnosticID != null;
    }

    public long getEcuTrainingCounter() {
        return ecuTrainingCounter;
    }

    public void setEcuTrainingCounter(long ecuTrainingCounter) {
        this.ecuTrainingCounter = ecuTrainingCounter;
        this.hasEcuTrainingCounterValue = true;
    }

    public boolean hasEcuTrainingCounter() {
        return hasEcuTrainingCounterValue;
    }

    public String getFazitIdString() {
        return fazitIdString;
    }

    public void setFazitIdString(String fazitIdString) {
        this.fazitIdString = fazitIdString;
    }

    public boolean hasFazitIdString() {
        return fazitIdString != null;
    }

    public String getIdentityHash() {
        return identityHash;
    }

    public void setIdentityHash(String identityHash) {
        this.identityHash = identityHash;
    }

    public boolean hasIdentityHash() {
        return identityHash != null;
    }

    public String getPssHash() {
        return pssHash;
    }

    public void setPssHash(String pssHash) {
        this.pssHash = pssHash;
    }

    public boolean hasPssHash() {
        return pssHash != null;
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }

    public Vin getVkmsVin() {
        return vkmsVin;
    }

    public void setVkmsVin(Vin vkmsVin) {
        this.vkmsVin = vkmsVin;
    }

    public boolean hasVkmsVin() {
        return vkmsVin != null;
    }
}

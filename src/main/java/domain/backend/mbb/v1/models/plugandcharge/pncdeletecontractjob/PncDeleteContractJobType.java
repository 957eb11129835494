/*
 * Job record for deleting a contract: a memory index and a session counter, both longs with
 * presence flags, plus an OCSP response and an OCSP signer certificate as lists of boxed bytes.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob;

import java.util.ArrayList;
import java.util.List;

public class PncDeleteContractJobType {

    private long contractMemoryIndex;
    private boolean hasContractMemoryIndexValue;
    /**
     * Byte lists start null, and their has-methods test only for null, so an empty list that was
     * set still counts as present.
     */
    private List<Byte> ocspResponse;
    private List<Byte> ocspSignerCert;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    /**
     * Sets the flag as well as the value, so 0 is a recorded index and not an unset one.
     */
    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
        this.hasContractMemoryIndexValue = true;
    }

    public boolean hasContractMemoryIndex() {
        return hasContractMemoryIndexValue;
    }

    public List<Byte> getOcspResponse() {
        return ocspResponse;
    }

    public void setOcspResponse(List<Byte> ocspResponse) {
        this.ocspResponse = ocspResponse;
    }

    public boolean hasOcspResponse() {
        return ocspResponse != null;
    }

    public List<Byte> getOcspSignerCert() {
        return ocspSignerCert;
    }

    public void setOcspSignerCert(List<Byte> ocspSignerCert) {
        this.ocspSignerCert = ocspSignerCert;
    }

    public boolean hasOcspSignerCert() {
        return ocspSignerCert != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * Follows the same pattern as the index: once set, the flag is never reset.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}

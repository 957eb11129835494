/*
 * Holds an install-contract job: a byte list plus two longs. The list counts as absent only when
 * it is null. Each long has its own flag, set by its setter, so a present zero and an unset field
 * stay distinct.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob;

import java.util.ArrayList;
import java.util.List;

public class PncInstallContractJobType {

    /**
     * Kept as boxed Byte values in the caller's own list, which is not copied. An empty list is
     * still reported as present.
     */
    private List<Byte> contractContainer;
    private long contractMemoryIndex;
    private boolean hasContractMemoryIndexValue;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public List<Byte> getContractContainer() {
        return contractContainer;
    }

    /**
     * Passing null makes hasContractContainer false again.
     */
    public void setContractContainer(List<Byte> contractContainer) {
        this.contractContainer = contractContainer;
    }

    public boolean hasContractContainer() {
        return contractContainer != null;
    }

    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    /**
     * Any long is accepted without a range check, and the presence flag is turned on at the same
     * time.
     */
    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
        this.hasContractMemoryIndexValue = true;
    }

    /**
     * The flag is never reset, so it stays true after any call to the setter.
     */
    public boolean hasContractMemoryIndex() {
        return hasContractMemoryIndexValue;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}

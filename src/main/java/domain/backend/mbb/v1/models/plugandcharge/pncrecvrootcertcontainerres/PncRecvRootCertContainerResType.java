/*
 * Holds the data returned for a root cert container: three byte lists, a string id and a session
 * counter. The reference fields count as absent while null. The long has its own flag, because a
 * primitive cannot be null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres;

import java.util.ArrayList;
import java.util.List;

public class PncRecvRootCertContainerResType {

    /**
     * Like the other two byte lists, this keeps the caller's list reference uncopied. Edits made
     * through either side are visible to the other.
     */
    private List<Byte> containerSigningServiceCert;
    private List<Byte> rootCertContainer;
    /**
     * A plain string id, separate from the byte lists. Presence here means only that it is
     * non-null.
     */
    private String rootCertContainerId;
    private List<Byte> rootCertContainerSignature;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public List<Byte> getContainerSigningServiceCert() {
        return containerSigningServiceCert;
    }

    public void setContainerSigningServiceCert(List<Byte> containerSigningServiceCert) {
        this.containerSigningServiceCert = containerSigningServiceCert;
    }

    public boolean hasContainerSigningServiceCert() {
        return containerSigningServiceCert != null;
    }

    public List<Byte> getRootCertContainer() {
        return rootCertContainer;
    }

    /**
     * Setting null clears presence for this list. An empty list keeps hasRootCertContainer true.
     */
    public void setRootCertContainer(List<Byte> rootCertContainer) {
        this.rootCertContainer = rootCertContainer;
    }

    public boolean hasRootCertContainer() {
        return rootCertContainer != null;
    }

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    /**
     * An empty string still returns true.
     */
    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
    }

    public List<Byte> getRootCertContainerSignature() {
        return rootCertContainerSignature;
    }

    public void setRootCertContainerSignature(List<Byte> rootCertContainerSignature) {
        this.rootCertContainerSignature = rootCertContainerSignature;
    }

    public boolean hasRootCertContainerSignature() {
        return rootCertContainerSignature != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * For example, after setSessionCounterMbb(0) the getter returns 0 and the has method returns
     * true, while a fresh object returns 0 and false.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    /**
     * Reads the flag only, so it stays true once any value has been set.
     */
    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}

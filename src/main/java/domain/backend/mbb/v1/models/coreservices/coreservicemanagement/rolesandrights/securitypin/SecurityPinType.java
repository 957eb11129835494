/*
 * Holds an initialization vector, a spin string and a numeric spinVersion. The strings are null
 * when absent; spinVersion is a long, so a flag set by its setter records whether it was given.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

public class SecurityPinType {

    private String initializationVector;
    private String spin;
    private long spinVersion;
    private boolean hasSpinVersionValue;

    public String getInitializationVector() {
        return initializationVector;
    }

    public void setInitializationVector(String initializationVector) {
        this.initializationVector = initializationVector;
    }

    public boolean hasInitializationVector() {
        return initializationVector != null;
    }

    public String getSpin() {
        return spin;
    }

    public void setSpin(String spin) {
        this.spin = spin;
    }

    public boolean hasSpin() {
        return spin != null;
    }

    /**
     * Reads 0 until set; for example a fresh object gives 0 with hasSpinVersion false, while
     * setSpinVersion(0) gives 0 with true.
     */
    public long getSpinVersion() {
        return spinVersion;
    }

    public void setSpinVersion(long spinVersion) {
        this.spinVersion = spinVersion;
        this.hasSpinVersionValue = true;
    }

    public boolean hasSpinVersion() {
        return hasSpinVersionValue;
    }
}

/*
 * Holds one revision text value; hasRev stays false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class OnlineRevisionType {

    private String rev;

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public boolean hasRev() {
        return rev != null;
    }
}

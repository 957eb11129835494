/*
 * Request that wraps one OwnerVerificationType and reports a fixed schema name; the wrapper and
 * each inner field can be null independently.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification;

public class OwnerVerificationRequest {

    private OwnerVerificationType ownerVerification;

    public String getXSDschemaName() {
        return "ownerVerification";
    }

    public OwnerVerificationType getOwnerVerification() {
        return ownerVerification;
    }

    public void setOwnerVerification(OwnerVerificationType ownerVerification) {
        this.ownerVerification = ownerVerification;
    }

    /**
     * A true result says nothing about whether the inner values are set.
     */
    public boolean hasOwnerVerification() {
        return ownerVerification != null;
    }
}

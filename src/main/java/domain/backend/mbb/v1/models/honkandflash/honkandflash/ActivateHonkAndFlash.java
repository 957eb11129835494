/*
 * Holds a honk-and-flash request: a long serviceDuration and a ServiceOperationCodes value that
 * wraps the operation text. The duration pairs with a flag raised only by its setter, so a
 * duration set to 0 differs from an unset one. The operation counts as present when non-null.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

public class ActivateHonkAndFlash {

    private long serviceDuration;
    private boolean hasServiceDurationValue;
    private ServiceOperationCodes serviceOperation;

    public long getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(long serviceDuration) {
        this.serviceDuration = serviceDuration;
        this.hasServiceDurationValue = true;
    }

    public boolean hasServiceDuration() {
        return hasServiceDurationValue;
    }

    public ServiceOperationCodes getServiceOperation() {
        return serviceOperation;
    }

    public void setServiceOperation(ServiceOperationCodes serviceOperation) {
        this.serviceOperation = serviceOperation;
    }

    public boolean hasServiceOperation() {
        return serviceOperation != null;
    }
}

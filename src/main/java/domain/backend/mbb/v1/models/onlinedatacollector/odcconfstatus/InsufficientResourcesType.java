/*
 * Reports a resource shortage with optional available and requested amounts and a ResourceTypeType
 * text value naming the resource.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class InsufficientResourcesType {

    private long available;
    /**
     * The flags are raised only by their setters, so hasAvailable and hasRequested tell a missing
     * amount from an explicit 0; for example, after setRequested(4) alone, getAvailable returns 0
     * but hasAvailable is false.
     */
    private boolean hasAvailableValue;
    private long requested;
    private boolean hasRequestedValue;
    private ResourceTypeType resourceType;

    public long getAvailable() {
        return available;
    }

    public void setAvailable(long available) {
        this.available = available;
        this.hasAvailableValue = true;
    }

    public boolean hasAvailable() {
        return hasAvailableValue;
    }

    public long getRequested() {
        return requested;
    }

    public void setRequested(long requested) {
        this.requested = requested;
        this.hasRequestedValue = true;
    }

    public boolean hasRequested() {
        return hasRequestedValue;
    }

    public ResourceTypeType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceTypeType resourceType) {
        this.resourceType = resourceType;
    }

    public boolean hasResourceType() {
        return resourceType != null;
    }
}

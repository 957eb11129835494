/*
 * Top-level holder for one ServiceListCollectionType, which stays null until set;
 * hasServiceListCollection tests only for null, not for an empty collection inside.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist;

public class ServiceListResponse {

    private ServiceListCollectionType serviceListCollection;

    /**
     * Returns the same fixed schema name for every instance, whatever the collection holds.
     */
    public String getXSDschemaName() {
        return "serviceManagement";
    }

    public ServiceListCollectionType getServiceListCollection() {
        return serviceListCollection;
    }

    public void setServiceListCollection(ServiceListCollectionType serviceListCollection) {
        this.serviceListCollection = serviceListCollection;
    }

    public boolean hasServiceListCollection() {
        return serviceListCollection != null;
    }
}

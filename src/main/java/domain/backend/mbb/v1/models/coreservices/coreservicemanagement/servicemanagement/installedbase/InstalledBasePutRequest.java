/*
 * Put request that carries one installed-base collection and reports the same schema name as the
 * get request.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class InstalledBasePutRequest {

    private InstalledBaseCollectionType installedBaseCollection;

    public String getXSDschemaName() {
        return "serviceManagement";
    }

    public InstalledBaseCollectionType getInstalledBaseCollection() {
        return installedBaseCollection;
    }

    public void setInstalledBaseCollection(InstalledBaseCollectionType installedBaseCollection) {
        this.installedBaseCollection = installedBaseCollection;
    }

    /**
     * Only a null check; a collection whose list is empty still counts as present here.
     */
    public boolean hasInstalledBaseCollection() {
        return installedBaseCollection != null;
    }
}

/*
 * Wraps a mutable list of ServiceListType entries that starts empty; callers change it through the
 * returned list or replace it as a whole.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;

import java.util.ArrayList;
import java.util.List;

public class ServiceListCollectionType {

    private List<ServiceListType> serviceList = new ArrayList<>();

    public List<ServiceListType> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListType> serviceList) {
        this.serviceList = serviceList;
    }

    public boolean hasServiceList() {
        // False both when the list was set to null and when it is empty.
        return serviceList != null && !serviceList.isEmpty();
    }
}

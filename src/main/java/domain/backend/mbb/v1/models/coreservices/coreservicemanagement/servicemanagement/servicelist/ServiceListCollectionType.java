package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist;

import java.util.ArrayList;
import java.util.List;

public class ServiceListCollectionType {

    private List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType> serviceList = new ArrayList<>();

    public List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType> serviceList) {
        this.serviceList = serviceList;
    }

    public boolean hasServiceList() {
        return serviceList != null && !serviceList.isEmpty();
    }
}

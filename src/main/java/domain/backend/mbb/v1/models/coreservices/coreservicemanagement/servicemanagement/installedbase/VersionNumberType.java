/*
 * Ties a service ID to a list of name/value entries.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.ArrayList;
import java.util.List;

public class VersionNumberType {

    private String serviceID;
    /**
     * Starts empty so values can be added through getValue; entries with the same name are not
     * prevented.
     */
    private List<ValueType> value = new ArrayList<>();

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public boolean hasServiceID() {
        return serviceID != null;
    }

    public List<ValueType> getValue() {
        return value;
    }

    public void setValue(List<ValueType> value) {
        this.value = value;
    }

    /**
     * Example: a new instance returns false; after one getValue().add(v) it returns true.
     */
    public boolean hasValue() {
        return value != null && !value.isEmpty();
    }
}

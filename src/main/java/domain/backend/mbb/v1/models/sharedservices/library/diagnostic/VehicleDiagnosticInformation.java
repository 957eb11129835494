/*
 * Combines service key bytes, their state and a Calendar timestamp. Each part is optional, and its
 * has method reports presence with a null check.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.Calendar;

public class VehicleDiagnosticInformation {

    private ServiceKeyData serviceKeyData;
    /**
     * ServiceKeyDataState keeps whatever text was passed to fromString, so any string value can
     * end up here.
     */
    private ServiceKeyDataState serviceKeyDataState;
    /**
     * getTimestamp returns the stored Calendar itself, so changing it through the getter also
     * changes this record.
     */
    private Calendar timestamp;

    public ServiceKeyData getServiceKeyData() {
        return serviceKeyData;
    }

    public void setServiceKeyData(ServiceKeyData serviceKeyData) {
        this.serviceKeyData = serviceKeyData;
    }

    public boolean hasServiceKeyData() {
        return serviceKeyData != null;
    }

    public ServiceKeyDataState getServiceKeyDataState() {
        return serviceKeyDataState;
    }

    public void setServiceKeyDataState(ServiceKeyDataState serviceKeyDataState) {
        this.serviceKeyDataState = serviceKeyDataState;
    }

    public boolean hasServiceKeyDataState() {
        return serviceKeyDataState != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }
}

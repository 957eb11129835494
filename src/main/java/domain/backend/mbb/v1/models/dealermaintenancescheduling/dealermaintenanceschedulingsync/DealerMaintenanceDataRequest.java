/*
 * Wraps one DealerMaintenanceDataRequestType, held in the onlineCarData field, under the schema
 * name "dealerMaintenance". The field starts null, and hasOnlineCarData reports whether a payload
 * is set.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;

public class DealerMaintenanceDataRequest {

    private DealerMaintenanceDataRequestType onlineCarData;

    public String getXSDschemaName() {
        return "dealerMaintenance";
    }

    public DealerMaintenanceDataRequestType getOnlineCarData() {
        return onlineCarData;
    }

    public void setOnlineCarData(DealerMaintenanceDataRequestType onlineCarData) {
        this.onlineCarData = onlineCarData;
    }

    public boolean hasOnlineCarData() {
        return onlineCarData != null;
    }
}

package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

public class DealerMaintenanceDataRequest {

    private domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType onlineCarData;

    public String getXSDschemaName() {
        return "dealerMaintenance";
    }

    public domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType getOnlineCarData() {
        return onlineCarData;
    }

    public void setOnlineCarData(domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType onlineCarData) {
        this.onlineCarData = onlineCarData;
    }

    public boolean hasOnlineCarData() {
        return onlineCarData != null;
    }
}

package domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync;

public class VehicleTripDataRequest {

    private domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData vehicleTripData;

    public String getXSDschemaName() {
        return "tripStat";
    }

    public domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData getVehicleTripData() {
        return vehicleTripData;
    }

    public void setVehicleTripData(domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData vehicleTripData) {
        this.vehicleTripData = vehicleTripData;
    }

    public boolean hasVehicleTripData() {
        return vehicleTripData != null;
    }
}

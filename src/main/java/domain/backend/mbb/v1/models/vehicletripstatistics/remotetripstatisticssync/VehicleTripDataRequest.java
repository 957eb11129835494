/*
 * Wraps one VehicleTripData for a trip-statistics sync request and reports a fixed schema name.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;

public class VehicleTripDataRequest {

    private VehicleTripData vehicleTripData;

    /**
     * Returns the same constant whatever the object holds, including when no trip data is set.
     */
    public String getXSDschemaName() {
        return "tripStat";
    }

    public VehicleTripData getVehicleTripData() {
        return vehicleTripData;
    }

    public void setVehicleTripData(VehicleTripData vehicleTripData) {
        this.vehicleTripData = vehicleTripData;
    }

    public boolean hasVehicleTripData() {
        return vehicleTripData != null;
    }
}

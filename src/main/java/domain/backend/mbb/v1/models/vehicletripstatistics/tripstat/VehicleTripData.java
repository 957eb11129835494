/*
 * Holds a trip record's overall mileage, with a flag telling a set mileage from the default zero,
 * and an optional VehicleTripDataType whose presence is a null test.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

public class VehicleTripData {

    private long overall_Mileage;
    /**
     * Set only by setOverall_Mileage and never cleared, so setting 0 still counts as present.
     */
    private boolean hasOverall_MileageValue;
    private VehicleTripDataType vehicleTripDataType;

    public long getOverall_Mileage() {
        return overall_Mileage;
    }

    public void setOverall_Mileage(long overall_Mileage) {
        this.overall_Mileage = overall_Mileage;
        this.hasOverall_MileageValue = true;
    }

    public boolean hasOverall_Mileage() {
        return hasOverall_MileageValue;
    }

    public VehicleTripDataType getVehicleTripDataType() {
        return vehicleTripDataType;
    }

    public void setVehicleTripDataType(VehicleTripDataType vehicleTripDataType) {
        this.vehicleTripDataType = vehicleTripDataType;
    }

    public boolean hasVehicleTripDataType() {
        return vehicleTripDataType != null;
    }
}

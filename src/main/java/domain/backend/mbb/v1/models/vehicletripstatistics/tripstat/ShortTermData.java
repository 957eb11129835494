/*
 * Holds twelve statistics values, eleven longs and one boolean, and gives each a has-flag that
 * only its setter raises. An unread or unset long returns 0 and the boolean returns false, so
 * readers check the has-method first to know whether the value was supplied. No setter validates
 * its argument and no method clears a flag, so an instance only gains fields over its life. The
 * fields repeat those of CycleData, LongTermData and TripData, with no shared supertype linking
 * them.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

public class ShortTermData {

    private long averageAuxConsumerConsumption;
    /**
     * Raised by setAverageAuxConsumerConsumption. A fresh object reports false here while the
     * getter reads 0, the same 0 a call with 0 would store.
     */
    private boolean hasAverageAuxConsumerConsumptionValue;
    private long averageElectrEngineConsumption;
    private boolean hasAverageElectrEngineConsumptionValue;
    private long averageFuelConsumption;
    private boolean hasAverageFuelConsumptionValue;
    private long averageGasConsumption;
    private boolean hasAverageGasConsumptionValue;
    private long averageRecuperation;
    private boolean hasAverageRecuperationValue;
    private long averageSpeed;
    /**
     * After setAverageSpeed(0), getAverageSpeed gives 0 and hasAverageSpeed gives true; with no
     * call, they give 0 and false.
     */
    private boolean hasAverageSpeedValue;
    private long mileage;
    private boolean hasMileageValue;
    private long rangeGainDistance;
    private boolean hasRangeGainDistanceValue;
    /**
     * Held apart from mileage; nothing here derives one from the other or checks their order.
     */
    private long startMileage;
    private boolean hasStartMileageValue;
    private long traveltime;
    private boolean hasTraveltimeValue;
    private boolean valid;
    /**
     * Required because the primitive valid defaults to false, the same value setValid(false)
     * stores.
     */
    private boolean hasValidValue;
    private long zeroEmissionDistance;
    private boolean hasZeroEmissionDistanceValue;

    public long getAverageAuxConsumerConsumption() {
        return averageAuxConsumerConsumption;
    }

    public void setAverageAuxConsumerConsumption(long averageAuxConsumerConsumption) {
        this.averageAuxConsumerConsumption = averageAuxConsumerConsumption;
        this.hasAverageAuxConsumerConsumptionValue = true;
    }

    public boolean hasAverageAuxConsumerConsumption() {
        return hasAverageAuxConsumerConsumptionValue;
    }

    public long getAverageElectrEngineConsumption() {
        return averageElectrEngineConsumption;
    }

    public void setAverageElectrEngineConsumption(long averageElectrEngineConsumption) {
        this.averageElectrEngineConsumption = averageElectrEngineConsumption;
        this.hasAverageElectrEngineConsumptionValue = true;
    }

    public boolean hasAverageElectrEngineConsumption() {
        return hasAverageElectrEngineConsumptionValue;
    }

    public long getAverageFuelConsumption() {
        return averageFuelConsumption;
    }

    public void setAverageFuelConsumption(long averageFuelConsumption) {
        this.averageFuelConsumption = averageFuelConsumption;
        this.hasAverageFuelConsumptionValue = true;
    }

    public boolean hasAverageFuelConsumption() {
        return hasAverageFuelConsumptionValue;
    }

    public long getAverageGasConsumption() {
        return averageGasConsumption;
    }

    public void setAverageGasConsumption(long averageGasConsumption) {
        this.averageGasConsumption = averageGasConsumption;
        this.hasAverageGasConsumptionValue = true;
    }

    public boolean hasAverageGasConsumption() {
        return hasAverageGasConsumptionValue;
    }

    public long getAverageRecuperation() {
        return averageRecuperation;
    }

    public void setAverageRecuperation(long averageRecuperation) {
        this.averageRecuperation = averageRecuperation;
        this.hasAverageRecuperationValue = true;
    }

    public boolean hasAverageRecuperation() {
        return hasAverageRecuperationValue;
    }

    public long getAverageSpeed() {
        return averageSpeed;
    }

    /**
     * Accepts any long, negative values included, and stores it unchanged.
     */
    public void setAverageSpeed(long averageSpeed) {
        this.averageSpeed = averageSpeed;
        this.hasAverageSpeedValue = true;
    }

    public boolean hasAverageSpeed() {
        return hasAverageSpeedValue;
    }

    public long getMileage() {
        return mileage;
    }

    /**
     * Replaces any earlier mileage; the flag, once true, remains true.
     */
    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }

    public long getRangeGainDistance() {
        return rangeGainDistance;
    }

    public void setRangeGainDistance(long rangeGainDistance) {
        this.rangeGainDistance = rangeGainDistance;
        this.hasRangeGainDistanceValue = true;
    }

    public boolean hasRangeGainDistance() {
        return hasRangeGainDistanceValue;
    }

    public long getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(long startMileage) {
        this.startMileage = startMileage;
        this.hasStartMileageValue = true;
    }

    public boolean hasStartMileage() {
        return hasStartMileageValue;
    }

    public long getTraveltime() {
        return traveltime;
    }

    public void setTraveltime(long traveltime) {
        this.traveltime = traveltime;
        this.hasTraveltimeValue = true;
    }

    /**
     * Reflects only whether setTraveltime was called, not whether the stored travel time is
     * non-zero.
     */
    public boolean hasTraveltime() {
        return hasTraveltimeValue;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        this.hasValidValue = true;
    }

    public boolean hasValid() {
        return hasValidValue;
    }

    public long getZeroEmissionDistance() {
        return zeroEmissionDistance;
    }

    public void setZeroEmissionDistance(long zeroEmissionDistance) {
        this.zeroEmissionDistance = zeroEmissionDistance;
        this.hasZeroEmissionDistanceValue = true;
    }

    /**
     * Lowered by no method, so this stays true for the life of the object once
     * setZeroEmissionDistance has run.
     */
    public boolean hasZeroEmissionDistance() {
        return hasZeroEmissionDistanceValue;
    }
}

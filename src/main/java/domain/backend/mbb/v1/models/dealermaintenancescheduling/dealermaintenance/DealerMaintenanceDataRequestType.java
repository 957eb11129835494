/*
 * Collects the data carried by a dealer maintenance request. The object fields (actuation,
 * consumer data, OBDC data, timestamp, diagnostic information and instrument cluster time) count
 * as present when non-null. The numeric and boolean fields each have a flag that only their setter
 * sets. Reading a primitive without its has method cannot tell an unset field from 0 or false.
 * Nothing is validated or converted; values are stored as given.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;

import java.util.Calendar;

public class DealerMaintenanceDataRequestType {

    /**
     * Text-only value kept as written; null means absent.
     */
    private DealerActuation actuation;
    private ConsumerDataType consumerData;
    private long fuelLevel;
    /**
     * Set by setFuelLevel and never cleared; while it is false, getFuelLevel returns the default
     * 0.
     */
    private boolean hasFuelLevelValue;
    private long hvSOC;
    /**
     * Same rule for hvSOC: true after any setHvSOC call, including setHvSOC(0).
     */
    private boolean hasHvSOCValue;
    /**
     * Kept as raw text, unlike timestamp, which is a Calendar; no parsing takes place here.
     */
    private String instrumentClusterTime;
    private boolean isMoving;
    /**
     * Lets an explicit setIsMoving(false) be told apart from never having set it, since both make
     * getIsMoving return false.
     */
    private boolean hasIsMovingValue;
    private long mileage;
    /**
     * True after setMileage. For example, setMileage(0) gives getMileage 0 with hasMileage true,
     * while an unset mileage gives 0 with hasMileage false.
     */
    private boolean hasMileageValue;
    private ObdcData obdcData;
    private long remainingRange;
    /**
     * Same flag rule: set by setRemainingRange and never reset.
     */
    private boolean hasRemainingRangeValue;
    /**
     * Holds the Calendar reference exactly as passed, so later changes the caller makes to that
     * Calendar show up here.
     */
    private Calendar timestamp;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation;

    public DealerActuation getActuation() {
        return actuation;
    }

    public void setActuation(DealerActuation actuation) {
        this.actuation = actuation;
    }

    public boolean hasActuation() {
        return actuation != null;
    }

    public ConsumerDataType getConsumerData() {
        return consumerData;
    }

    public void setConsumerData(ConsumerDataType consumerData) {
        this.consumerData = consumerData;
    }

    public boolean hasConsumerData() {
        return consumerData != null;
    }

    public long getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(long fuelLevel) {
        this.fuelLevel = fuelLevel;
        this.hasFuelLevelValue = true;
    }

    public boolean hasFuelLevel() {
        return hasFuelLevelValue;
    }

    public long getHvSOC() {
        return hvSOC;
    }

    public void setHvSOC(long hvSOC) {
        this.hvSOC = hvSOC;
        this.hasHvSOCValue = true;
    }

    public boolean hasHvSOC() {
        return hasHvSOCValue;
    }

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public boolean getIsMoving() {
        return isMoving;
    }

    public void setIsMoving(boolean isMoving) {
        this.isMoving = isMoving;
        this.hasIsMovingValue = true;
    }

    public boolean hasIsMoving() {
        return hasIsMovingValue;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }

    public long getRemainingRange() {
        return remainingRange;
    }

    public void setRemainingRange(long remainingRange) {
        this.remainingRange = remainingRange;
        this.hasRemainingRangeValue = true;
    }

    public boolean hasRemainingRange() {
        return hasRemainingRangeValue;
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

    public VehicleDiagnosticInformation getVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation;
    }

    public void setVehicleDiagnosticInformation(VehicleDiagnosticInformation vehicleDiagnosticInformation) {
        this.vehicleDiagnosticInformation = vehicleDiagnosticInformation;
    }

    public boolean hasVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation != null;
    }
}

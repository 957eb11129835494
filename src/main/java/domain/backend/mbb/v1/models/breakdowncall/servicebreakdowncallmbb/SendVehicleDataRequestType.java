/*
 * Carries the vehicle data for one request: object-valued parts such as actuation, consumer data,
 * diagnostic and tyre data, plus four primitive readings. Object parts count as present when
 * non-null. The primitive ones (hvSOC, isMoving, mileage, remainingRange) cannot be null, so each
 * has a companion flag that only its setter turns on, and nothing turns it off again. No part is
 * required here, so callers test the has methods before reading.
 */
package domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;

import java.util.Calendar;

public class SendVehicleDataRequestType {

    private BreakdownActuation actuation;
    private ConsumerDataType consumerData;
    private CrqmRequestType crqm;
    /**
     * Defaults to 0, which cannot be told apart from a real 0 without hasHvSOCValue.
     */
    private long hvSOC;
    private boolean hasHvSOCValue;
    /**
     * Kept as a raw string, while timestamp below is a Calendar; no parsing or format check
     * happens in this class.
     */
    private String instrumentClusterTime;
    private boolean isMoving;
    private boolean hasIsMovingValue;
    private long mileage;
    private boolean hasMileageValue;
    private ObdcData obdcData;
    private long remainingRange;
    private boolean hasRemainingRangeValue;
    private Calendar timestamp;
    private TyresState tyresState;
    private VehicleDiagnosticInformation vehicleDiagnosticInformation;

    public BreakdownActuation getActuation() {
        return actuation;
    }

    public void setActuation(BreakdownActuation actuation) {
        this.actuation = actuation;
    }

    /**
     * Actuation holds its text as written, so any non-null value, including one built from an
     * empty string, counts as present.
     */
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

    public CrqmRequestType getCrqm() {
        return crqm;
    }

    public void setCrqm(CrqmRequestType crqm) {
        this.crqm = crqm;
    }

    public boolean hasCrqm() {
        return crqm != null;
    }

    public long getHvSOC() {
        return hvSOC;
    }

    public void setHvSOC(long hvSOC) {
        this.hvSOC = hvSOC;
        // Example: setHvSOC(0) leaves getHvSOC at 0 but makes hasHvSOC true, unlike a fresh
        // instance where both read as 0 and false.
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

    /**
     * Returns false both when the vehicle was reported not moving and when the value was never
     * set; hasIsMoving tells the two apart.
     */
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
        // As with the other flags, the mileage flag is only ever set to true, so no setter call
        // can mark mileage absent again.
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
        // Any long, including negative values, is stored and flagged as present; no range check is
        // made.
        this.hasRemainingRangeValue = true;
    }

    public boolean hasRemainingRange() {
        return hasRemainingRangeValue;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the caller's Calendar reference, so later changes to that object show through
     * getTimestamp.
     */
    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public TyresState getTyresState() {
        return tyresState;
    }

    public void setTyresState(TyresState tyresState) {
        this.tyresState = tyresState;
    }

    public boolean hasTyresState() {
        return tyresState != null;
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

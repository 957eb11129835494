package domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb;

import java.util.Calendar;

public class SendVehicleDataRequestType {

    private BreakdownActuation actuation;
    private domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType consumerData;
    private domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType crqm;
    private long hvSOC;
    private boolean hasHvSOCValue;
    private String instrumentClusterTime;
    private boolean isMoving;
    private boolean hasIsMovingValue;
    private long mileage;
    private boolean hasMileageValue;
    private domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData obdcData;
    private long remainingRange;
    private boolean hasRemainingRangeValue;
    private Calendar timestamp;
    private domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState tyresState;
    private domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation vehicleDiagnosticInformation;

    public BreakdownActuation getActuation() {
        return actuation;
    }

    public void setActuation(BreakdownActuation actuation) {
        this.actuation = actuation;
    }

    public boolean hasActuation() {
        return actuation != null;
    }

    public domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType getConsumerData() {
        return consumerData;
    }

    public void setConsumerData(domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType consumerData) {
        this.consumerData = consumerData;
    }

    public boolean hasConsumerData() {
        return consumerData != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType getCrqm() {
        return crqm;
    }

    public void setCrqm(domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType crqm) {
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

    public domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData obdcData) {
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

    public domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState getTyresState() {
        return tyresState;
    }

    public void setTyresState(domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState tyresState) {
        this.tyresState = tyresState;
    }

    public boolean hasTyresState() {
        return tyresState != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation getVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation;
    }

    public void setVehicleDiagnosticInformation(domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation vehicleDiagnosticInformation) {
        this.vehicleDiagnosticInformation = vehicleDiagnosticInformation;
    }

    public boolean hasVehicleDiagnosticInformation() {
        return vehicleDiagnosticInformation != null;
    }
}

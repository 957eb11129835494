package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest;

import java.util.Calendar;

public class ClimatisationTemperatureReportRequestType {

    private Calendar carCapturedUTCTimestamp;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures measuredTemperatures;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures getMeasuredTemperatures() {
        return measuredTemperatures;
    }

    public void setMeasuredTemperatures(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures measuredTemperatures) {
        this.measuredTemperatures = measuredTemperatures;
    }

    public boolean hasMeasuredTemperatures() {
        return measuredTemperatures != null;
    }
}

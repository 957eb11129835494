/*
 * Couples a car-captured UTC timestamp with a measured temperatures object. Both are optional
 * references whose presence is a null check, and neither setter validates its argument or copies
 * it.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;

import java.util.Calendar;

public class ClimatisationTemperatureReportRequestType {

    private Calendar carCapturedUTCTimestamp;
    private MeasuredTemperatures measuredTemperatures;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public MeasuredTemperatures getMeasuredTemperatures() {
        return measuredTemperatures;
    }

    public void setMeasuredTemperatures(MeasuredTemperatures measuredTemperatures) {
        this.measuredTemperatures = measuredTemperatures;
    }

    public boolean hasMeasuredTemperatures() {
        // True for any non-null MeasuredTemperatures, even one whose cabin and outdoor
        // temperatures are both unset.
        return measuredTemperatures != null;
    }
}

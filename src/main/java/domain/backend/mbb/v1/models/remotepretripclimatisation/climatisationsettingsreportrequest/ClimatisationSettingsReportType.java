/*
 * Pairs a car-captured UTC timestamp with a climatisation settings object. Both are plain
 * references, each reported present by a non-null check, and the setters require neither.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

import java.util.Calendar;

public class ClimatisationSettingsReportType {

    private Calendar carCapturedUTCTimestamp;
    private ClimatisationSettings climatisationSettings;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    /**
     * Stores the Calendar reference as given, so later changes to that Calendar show through the
     * getter.
     */
    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }
}

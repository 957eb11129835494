package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class DepartureTimersAndProfilesReportType {

    private Calendar carCapturedUTCTimestamp;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings;
    private List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> departureProfile = new ArrayList<>();
    private List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> departureTimer = new ArrayList<>();
    private String instrumentClusterTime;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> getDepartureProfile() {
        return departureProfile;
    }

    public void setDepartureProfile(List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> departureProfile) {
        this.departureProfile = departureProfile;
    }

    public boolean hasDepartureProfile() {
        return departureProfile != null && !departureProfile.isEmpty();
    }

    public List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> getDepartureTimer() {
        return departureTimer;
    }

    public void setDepartureTimer(List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> departureTimer) {
        this.departureTimer = departureTimer;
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
}

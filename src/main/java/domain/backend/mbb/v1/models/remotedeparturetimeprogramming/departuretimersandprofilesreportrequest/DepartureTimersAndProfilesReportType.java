/*
 * Holds a reported snapshot of departure timers and profiles together with a capture timestamp,
 * climatisation settings and an instrument-cluster time kept as raw text. Both lists start as
 * empty ArrayLists, and their setters swap in whatever list the caller gives, including null.
 * Presence for the profiles means non-null and non-empty. The timer list has no presence check, so
 * callers must test it themselves.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class DepartureTimersAndProfilesReportType {

    private Calendar carCapturedUTCTimestamp;
    private ClimatisationSettings climatisationSettings;
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null until a setter
     * replaces it.
     */
    private List<DepartureProfile> departureProfile = new ArrayList<>();
    private List<DepartureTimer> departureTimer = new ArrayList<>();
    /**
     * Kept as an unparsed String, unlike carCapturedUTCTimestamp, which is a Calendar.
     */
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

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public List<DepartureProfile> getDepartureProfile() {
        return departureProfile;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here, and passing
     * null makes getDepartureProfile return null.
     */
    public void setDepartureProfile(List<DepartureProfile> departureProfile) {
        this.departureProfile = departureProfile;
    }

    /**
     * Returns false both for null and for an empty list; for example, a list of 0 profiles reports
     * absent, while a list of 1 reports present.
     */
    public boolean hasDepartureProfile() {
        return departureProfile != null && !departureProfile.isEmpty();
    }

    public List<DepartureTimer> getDepartureTimer() {
        return departureTimer;
    }

    /**
     * No null guard: after setDepartureTimer(null), callers iterating getDepartureTimer would meet
     * a NullPointerException.
     */
    public void setDepartureTimer(List<DepartureTimer> departureTimer) {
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

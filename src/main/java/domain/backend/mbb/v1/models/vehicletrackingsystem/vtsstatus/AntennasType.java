/*
 * Reports antenna status. The GPS and GSM states are text-backed objects whose has methods are
 * null checks, while the GSM reception level is a long with a presence flag that its setter
 * raises.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class AntennasType {

    private AntennaStateType gpsAntennaState;
    private AntennaStateType gsmAntennaState;
    private long gsmReceptionLevel;
    private boolean hasGsmReceptionLevelValue;

    public AntennaStateType getGpsAntennaState() {
        return gpsAntennaState;
    }

    public void setGpsAntennaState(AntennaStateType gpsAntennaState) {
        this.gpsAntennaState = gpsAntennaState;
    }

    public boolean hasGpsAntennaState() {
        return gpsAntennaState != null;
    }

    public AntennaStateType getGsmAntennaState() {
        return gsmAntennaState;
    }

    public void setGsmAntennaState(AntennaStateType gsmAntennaState) {
        this.gsmAntennaState = gsmAntennaState;
    }

    public boolean hasGsmAntennaState() {
        return gsmAntennaState != null;
    }

    public long getGsmReceptionLevel() {
        return gsmReceptionLevel;
    }

    /**
     * A level of 0 set here can be told apart from no reading at all, because hasGsmReceptionLevel
     * then returns true.
     */
    public void setGsmReceptionLevel(long gsmReceptionLevel) {
        this.gsmReceptionLevel = gsmReceptionLevel;
        this.hasGsmReceptionLevelValue = true;
    }

    public boolean hasGsmReceptionLevel() {
        return hasGsmReceptionLevelValue;
    }
}

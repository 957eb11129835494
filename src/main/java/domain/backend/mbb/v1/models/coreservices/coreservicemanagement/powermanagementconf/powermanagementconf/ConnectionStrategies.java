/*
 * Assigns a ConnectionStrategy to three independent slots named charging, driving and parking.
 * Each slot counts as present when non-null, and no slot falls back to another when it is empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

public class ConnectionStrategies {

    /**
     * ConnectionStrategy keeps whatever text it was built from, so this class accepts any value,
     * including an unrecognised one.
     */
    private ConnectionStrategy charging;
    private ConnectionStrategy driving;
    private ConnectionStrategy parking;

    public ConnectionStrategy getCharging() {
        return charging;
    }

    public void setCharging(ConnectionStrategy charging) {
        this.charging = charging;
    }

    public boolean hasCharging() {
        return charging != null;
    }

    public ConnectionStrategy getDriving() {
        return driving;
    }

    public void setDriving(ConnectionStrategy driving) {
        this.driving = driving;
    }

    public boolean hasDriving() {
        return driving != null;
    }

    public ConnectionStrategy getParking() {
        return parking;
    }

    public void setParking(ConnectionStrategy parking) {
        this.parking = parking;
    }

    public boolean hasParking() {
        return parking != null;
    }
}

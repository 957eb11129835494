/*
 * Holds two optional long capacities, one in Ah and one in kWh. Each has a flag raised by its
 * setter, so an unset capacity can be told apart from 0.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

public class InstalledBatteryType {

    private long capacityInAh;
    private boolean hasCapacityInAhValue;
    private long capacityInKWh;
    private boolean hasCapacityInKWhValue;

    public long getCapacityInAh() {
        return capacityInAh;
    }

    public void setCapacityInAh(long capacityInAh) {
        this.capacityInAh = capacityInAh;
        this.hasCapacityInAhValue = true;
    }

    public boolean hasCapacityInAh() {
        return hasCapacityInAhValue;
    }

    public long getCapacityInKWh() {
        return capacityInKWh;
    }

    /**
     * Either capacity can be set alone, since the two are stored separately.
     */
    public void setCapacityInKWh(long capacityInKWh) {
        this.capacityInKWh = capacityInKWh;
        this.hasCapacityInKWhValue = true;
    }

    public boolean hasCapacityInKWh() {
        return hasCapacityInKWhValue;
    }
}

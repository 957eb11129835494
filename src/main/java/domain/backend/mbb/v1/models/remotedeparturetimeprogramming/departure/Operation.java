/*
 * Holds three on/off choices for charging, climate and window heating. Each primitive boolean has
 * a companion flag that its setter raises, so an explicit false can be told apart from a value
 * never set.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

public class Operation {

    private boolean charge;
    private boolean hasChargeValue;
    private boolean climate;
    private boolean hasClimateValue;
    private boolean windowHeating;
    private boolean hasWindowHeatingValue;

    public boolean getCharge() {
        return charge;
    }

    /**
     * After setCharge(false), getCharge returns false and hasCharge returns true; on a fresh
     * object, both return false.
     */
    public void setCharge(boolean charge) {
        this.charge = charge;
        this.hasChargeValue = true;
    }

    public boolean hasCharge() {
        return hasChargeValue;
    }

    public boolean getClimate() {
        return climate;
    }

    public void setClimate(boolean climate) {
        this.climate = climate;
        this.hasClimateValue = true;
    }

    public boolean hasClimate() {
        return hasClimateValue;
    }

    public boolean getWindowHeating() {
        return windowHeating;
    }

    public void setWindowHeating(boolean windowHeating) {
        this.windowHeating = windowHeating;
        this.hasWindowHeatingValue = true;
    }

    public boolean hasWindowHeating() {
        return hasWindowHeatingValue;
    }
}

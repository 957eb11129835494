/*
 * Wraps a single optional odometer reading. The reference starts null, and hasOdometer reports
 * whether it was set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

public class LifeDataType {

    private OdometerType odometer;

    public OdometerType getOdometer() {
        return odometer;
    }

    public void setOdometer(OdometerType odometer) {
        this.odometer = odometer;
    }

    public boolean hasOdometer() {
        return odometer != null;
    }
}

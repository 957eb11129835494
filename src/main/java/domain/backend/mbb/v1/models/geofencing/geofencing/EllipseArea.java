/*
 * Adds two long radii to the inherited AreaDefinition fields, so an ellipse carries both the base
 * area data and its own size. Each radius has a presence flag raised only by its setter, so
 * hasFirstradius and hasSecondradius separate a set 0 from an unset value.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class EllipseArea extends AreaDefinition {

    private long firstradius;
    private boolean hasFirstradiusValue;
    private long secondradius;
    private boolean hasSecondradiusValue;

    public long getFirstradius() {
        return firstradius;
    }

    public void setFirstradius(long firstradius) {
        this.firstradius = firstradius;
        this.hasFirstradiusValue = true;
    }

    public boolean hasFirstradius() {
        return hasFirstradiusValue;
    }

    public long getSecondradius() {
        return secondradius;
    }

    public void setSecondradius(long secondradius) {
        this.secondradius = secondradius;
        this.hasSecondradiusValue = true;
    }

    public boolean hasSecondradius() {
        return hasSecondradiusValue;
    }
}

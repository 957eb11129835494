/*
 * Holds an x and a y value as separate strings; each has its own null check, so one may be present
 * without the other.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class ResType {

    /**
     * Kept as text, not numbers, so no parsing or range check happens here.
     */
    private String xres;
    private String yres;

    public String getXres() {
        return xres;
    }

    public void setXres(String xres) {
        this.xres = xres;
    }

    public boolean hasXres() {
        return xres != null;
    }

    public String getYres() {
        return yres;
    }

    public void setYres(String yres) {
        this.yres = yres;
    }

    public boolean hasYres() {
        return yres != null;
    }
}

/*
 * Holds the vehicle identifiers bg, snr and vin as nullable text, plus a version number. The text
 * fields count as present when non-null, while version relies on a flag set by its setter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

public class VehicleType {

    private String bg;
    private String snr;
    private double version;
    /**
     * Only setVersion sets this and nothing resets it, so an unset version reads as 0.0 with
     * hasVersion false.
     */
    private boolean hasVersionValue;
    private String vin;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public boolean hasBg() {
        return bg != null;
    }

    public String getSnr() {
        return snr;
    }

    public void setSnr(String snr) {
        this.snr = snr;
    }

    public boolean hasSnr() {
        return snr != null;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
        this.hasVersionValue = true;
    }

    public boolean hasVersion() {
        return hasVersionValue;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}

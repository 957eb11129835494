/*
 * Holds the pairing fields bg, hash, pid, snr and vin, each starting null. Every has method
 * reports whether its field is currently non-null, so calling a setter with null makes the
 * matching has method false again.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

public class PairingType {

    private String bg;
    private String hash;
    /**
     * Nested Pid value, which holds a UserProxy and a text value of its own.
     */
    private Pid pid;
    private String snr;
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

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean hasHash() {
        return hash != null;
    }

    public Pid getPid() {
        return pid;
    }

    public void setPid(Pid pid) {
        this.pid = pid;
    }

    public boolean hasPid() {
        return pid != null;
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

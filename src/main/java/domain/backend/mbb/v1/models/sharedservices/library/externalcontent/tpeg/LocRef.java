/*
 * Holds an id string, a boolean option and a numeric version, each optional and set independently.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class LocRef {

    private String id;
    private boolean preciseTMCInfo;
    /**
     * getPreciseTMCInfo returns false both for an explicit false and for no value; only this flag
     * tells them apart.
     */
    private boolean hasPreciseTMCInfoValue;
    /**
     * Version is kept as a double, not as text as in App and TmcTable. getVersion returns 0.0
     * until setVersion runs, and only hasVersion reveals that.
     */
    private double version;
    private boolean hasVersionValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean getPreciseTMCInfo() {
        return preciseTMCInfo;
    }

    public void setPreciseTMCInfo(boolean preciseTMCInfo) {
        this.preciseTMCInfo = preciseTMCInfo;
        this.hasPreciseTMCInfoValue = true;
    }

    public boolean hasPreciseTMCInfo() {
        return hasPreciseTMCInfoValue;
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
}

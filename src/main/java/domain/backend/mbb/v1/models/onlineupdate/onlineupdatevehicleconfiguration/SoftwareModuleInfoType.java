/*
 * Four independent optional strings for one software module, each with a getter, a setter and a
 * null-based presence check.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

public class SoftwareModuleInfoType {

    private String hwi;
    private String name;
    private String parent;
    private String swv;

    /**
     * Returns null until setHwi is called.
     */
    public String getHwi() {
        return hwi;
    }

    public void setHwi(String hwi) {
        this.hwi = hwi;
    }

    /**
     * Empty strings count as present; only null is absent, and setting null clears the value. The
     * same holds for the other three checks.
     */
    public boolean hasHwi() {
        return hwi != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public String getSwv() {
        return swv;
    }

    public void setSwv(String swv) {
        this.swv = swv;
    }

    public boolean hasSwv() {
        return swv != null;
    }
}

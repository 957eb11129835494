/*
 * Groups a list of codes with two text fields, masterDa and slaveDa. The code list starts empty,
 * while the two strings start null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.ArrayList;
import java.util.List;

public class CodesType {

    /**
     * Starts as an empty list so callers can add to it directly; the getter hands out this same
     * list, not a copy.
     */
    private List<CodeType> code = new ArrayList<>();
    private String masterDa;
    private String slaveDa;

    public List<CodeType> getCode() {
        return code;
    }

    public void setCode(List<CodeType> code) {
        this.code = code;
    }

    /**
     * Treats a null list and an empty list alike, and both give false.
     */
    public boolean hasCode() {
        return code != null && !code.isEmpty();
    }

    public String getMasterDa() {
        return masterDa;
    }

    public void setMasterDa(String masterDa) {
        this.masterDa = masterDa;
    }

    public boolean hasMasterDa() {
        return masterDa != null;
    }

    public String getSlaveDa() {
        return slaveDa;
    }

    public void setSlaveDa(String slaveDa) {
        this.slaveDa = slaveDa;
    }

    public boolean hasSlaveDa() {
        return slaveDa != null;
    }
}

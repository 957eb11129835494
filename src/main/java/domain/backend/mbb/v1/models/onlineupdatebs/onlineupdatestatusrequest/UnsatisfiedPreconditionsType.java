/*
 * Lists the groups of codes for unmet preconditions. The list starts empty, and hasCodes is false
 * when it is null or empty.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.ArrayList;
import java.util.List;

public class UnsatisfiedPreconditionsType {

    private List<CodesType> codes = new ArrayList<>();

    public List<CodesType> getCodes() {
        return codes;
    }

    public void setCodes(List<CodesType> codes) {
        this.codes = codes;
    }

    public boolean hasCodes() {
        return codes != null && !codes.isEmpty();
    }
}

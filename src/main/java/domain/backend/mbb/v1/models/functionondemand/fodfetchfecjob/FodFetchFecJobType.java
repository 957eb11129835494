/*
 * Holds one service id string for the job. hasFodServiceID treats only null as missing, so an
 * empty string counts as present.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob;

public class FodFetchFecJobType {

    private String fodServiceID;

    public String getFodServiceID() {
        return fodServiceID;
    }

    public void setFodServiceID(String fodServiceID) {
        this.fodServiceID = fodServiceID;
    }

    public boolean hasFodServiceID() {
        return fodServiceID != null;
    }
}

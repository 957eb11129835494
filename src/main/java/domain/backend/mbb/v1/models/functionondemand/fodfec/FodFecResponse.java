/*
 * Response wrapper around one FodFecType that reports the schema name it shares with the
 * FodGetCurrentFec request.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

public class FodFecResponse {

    private FodFecType fodFec;

    public String getXSDschemaName() {
        return "fodFec";
    }

    public FodFecType getFodFec() {
        return fodFec;
    }

    public void setFodFec(FodFecType fodFec) {
        this.fodFec = fodFec;
    }

    public boolean hasFodFec() {
        return fodFec != null;
    }
}

/*
 * Wraps one FodStateType under the fixed schema name "fodState"; hasFodState is true only while a
 * non-null state is stored.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

public class FodReportState {

    private FodStateType fodState;

    public String getXSDschemaName() {
        return "fodState";
    }

    public FodStateType getFodState() {
        return fodState;
    }

    public void setFodState(FodStateType fodState) {
        this.fodState = fodState;
    }

    public boolean hasFodState() {
        return fodState != null;
    }
}

/*
 * Wrapper around one FodActivationResultType that reports the fixed schema name for it.
 */
package domain.backend.mbb.v1.models.functionondemand.fodactivationresult;

public class FodActivationResult {

    private FodActivationResultType fodActivationResult;

    public String getXSDschemaName() {
        return "fodActivationResult";
    }

    public FodActivationResultType getFodActivationResult() {
        return fodActivationResult;
    }

    public void setFodActivationResult(FodActivationResultType fodActivationResult) {
        this.fodActivationResult = fodActivationResult;
    }

    /**
     * A plain null check on the payload object, not on its contents.
     */
    public boolean hasFodActivationResult() {
        return fodActivationResult != null;
    }
}

/*
 * Holds two independent strings, a command response's data and its result. Each starts null and
 * has its own null-based presence check.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest;

public class RemoteDataExchangeResultRequestType {

    private String commandResponseData;
    /**
     * No code ties this to commandResponseData, so either may be set without the other.
     */
    private String commandResponseResult;

    public String getCommandResponseData() {
        return commandResponseData;
    }

    public void setCommandResponseData(String commandResponseData) {
        this.commandResponseData = commandResponseData;
    }

    public boolean hasCommandResponseData() {
        return commandResponseData != null;
    }

    public String getCommandResponseResult() {
        return commandResponseResult;
    }

    public void setCommandResponseResult(String commandResponseResult) {
        this.commandResponseResult = commandResponseResult;
    }

    public boolean hasCommandResponseResult() {
        return commandResponseResult != null;
    }
}

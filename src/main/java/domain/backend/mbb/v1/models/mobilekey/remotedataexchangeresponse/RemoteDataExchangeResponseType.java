/*
 * Holds one command request string, stored as given. Null means absent; any non-null value, even
 * empty, counts as present.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse;

public class RemoteDataExchangeResponseType {

    private String commandRequestData;

    public String getCommandRequestData() {
        return commandRequestData;
    }

    public void setCommandRequestData(String commandRequestData) {
        this.commandRequestData = commandRequestData;
    }

    public boolean hasCommandRequestData() {
        return commandRequestData != null;
    }
}

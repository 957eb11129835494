/*
 * Holds three independent strings for a TAN response: an account and an alias of context data,
 * plus the TAN data in its encrypted form. Each starts null, has its own null-based presence
 * check, and is set without affecting the others.
 */
package domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse;

public class RetrieveVTANResponseType {

    private String vehicleTANContextDataAccount;
    private String vehicleTANContextDataAlias;
    /**
     * Kept as the string that was passed in; nothing here decrypts, decodes or checks it.
     */
    private String vehicleTANDataEncrypted;

    public String getVehicleTANContextDataAccount() {
        return vehicleTANContextDataAccount;
    }

    public void setVehicleTANContextDataAccount(String vehicleTANContextDataAccount) {
        this.vehicleTANContextDataAccount = vehicleTANContextDataAccount;
    }

    /**
     * True for any non-null value, including an empty string.
     */
    public boolean hasVehicleTANContextDataAccount() {
        return vehicleTANContextDataAccount != null;
    }

    public String getVehicleTANContextDataAlias() {
        return vehicleTANContextDataAlias;
    }

    public void setVehicleTANContextDataAlias(String vehicleTANContextDataAlias) {
        this.vehicleTANContextDataAlias = vehicleTANContextDataAlias;
    }

    public boolean hasVehicleTANContextDataAlias() {
        return vehicleTANContextDataAlias != null;
    }

    public String getVehicleTANDataEncrypted() {
        return vehicleTANDataEncrypted;
    }

    public void setVehicleTANDataEncrypted(String vehicleTANDataEncrypted) {
        this.vehicleTANDataEncrypted = vehicleTANDataEncrypted;
    }

    public boolean hasVehicleTANDataEncrypted() {
        return vehicleTANDataEncrypted != null;
    }
}

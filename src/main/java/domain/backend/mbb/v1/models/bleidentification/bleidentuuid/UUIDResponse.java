/*
 * Response model wrapping one BleidentUpdateUuidType under the same schema name as the UUID
 * request.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

public class UUIDResponse {

    private BleidentUpdateUuidType bleidentUpdateUuid;

    public String getXSDschemaName() {
        return "bleident";
    }

    public BleidentUpdateUuidType getBleidentUpdateUuid() {
        return bleidentUpdateUuid;
    }

    public void setBleidentUpdateUuid(BleidentUpdateUuidType bleidentUpdateUuid) {
        this.bleidentUpdateUuid = bleidentUpdateUuid;
    }

    /**
     * Only checks the wrapper itself; whether major, minor or uuid were set is answered by the
     * wrapped object's own flags.
     */
    public boolean hasBleidentUpdateUuid() {
        return bleidentUpdateUuid != null;
    }
}

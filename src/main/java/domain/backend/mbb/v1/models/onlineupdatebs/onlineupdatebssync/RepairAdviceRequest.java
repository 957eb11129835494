/*
 * Field-less request type that only reports a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

public class RepairAdviceRequest {

    public String getXSDschemaName() {
        return "onlineUpdateBS";
    }
}

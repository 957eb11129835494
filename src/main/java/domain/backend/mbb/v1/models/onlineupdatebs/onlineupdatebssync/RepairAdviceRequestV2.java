/*
 * Field-less request type that only reports a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

public class RepairAdviceRequestV2 {

    public String getXSDschemaName() {
        return "repairAdviceRequestV2";
    }
}

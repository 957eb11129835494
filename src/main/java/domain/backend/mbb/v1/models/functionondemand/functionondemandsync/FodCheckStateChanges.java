/*
 * Carries no data; it only reports the schema name "fodCheckStateChanges".
 */
package domain.backend.mbb.v1.models.functionondemand.functionondemandsync;

public class FodCheckStateChanges {

    public String getXSDschemaName() {
        return "fodCheckStateChanges";
    }
}

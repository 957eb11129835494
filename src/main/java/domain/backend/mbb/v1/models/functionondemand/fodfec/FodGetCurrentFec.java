/*
 * Request with no body; it only reports its schema name.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

public class FodGetCurrentFec {

    public String getXSDschemaName() {
        return "fodFec";
    }
}

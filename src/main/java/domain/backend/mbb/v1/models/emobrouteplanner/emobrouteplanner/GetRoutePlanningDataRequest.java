/*
 * Request with no body; it only reports its schema name.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

public class GetRoutePlanningDataRequest {

    public String getXSDschemaName() {
        return "emobRouteplanner";
    }
}

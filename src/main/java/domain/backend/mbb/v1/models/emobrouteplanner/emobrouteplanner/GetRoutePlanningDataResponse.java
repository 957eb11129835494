/*
 * Response wrapper holding one EmobRouteplannerDataType. It reports the same schema name as the
 * matching request class.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

public class GetRoutePlanningDataResponse {

    private EmobRouteplannerDataType emobRouteplannerData;

    public String getXSDschemaName() {
        return "emobRouteplanner";
    }

    public EmobRouteplannerDataType getEmobRouteplannerData() {
        return emobRouteplannerData;
    }

    public void setEmobRouteplannerData(EmobRouteplannerDataType emobRouteplannerData) {
        this.emobRouteplannerData = emobRouteplannerData;
    }

    /**
     * False until a non-null data object is set.
     */
    public boolean hasEmobRouteplannerData() {
        return emobRouteplannerData != null;
    }
}

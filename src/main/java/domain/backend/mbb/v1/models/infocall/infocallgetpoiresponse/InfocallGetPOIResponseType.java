/*
 * Holds a live, initially empty list of PoiResultsType groups. hasPoiResults is false for null and
 * for an empty list, so a fresh response reports no results.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

import java.util.ArrayList;
import java.util.List;

public class InfocallGetPOIResponseType {

    private List<PoiResultsType> poiResults = new ArrayList<>();

    public List<PoiResultsType> getPoiResults() {
        return poiResults;
    }

    public void setPoiResults(List<PoiResultsType> poiResults) {
        this.poiResults = poiResults;
    }

    public boolean hasPoiResults() {
        return poiResults != null && !poiResults.isEmpty();
    }
}

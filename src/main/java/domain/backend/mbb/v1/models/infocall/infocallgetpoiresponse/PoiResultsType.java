/*
 * Groups point-of-interest results under one category and source, with a list of PoiResultType and
 * an optional total count. totalCount is a long with its own presence flag, while the list and the
 * strings use null checks.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

import java.util.ArrayList;
import java.util.List;

public class PoiResultsType {

    private String category;
    private List<PoiResultType> poiResult = new ArrayList<>();
    private String source;
    private long totalCount;
    private boolean hasTotalCountValue;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public List<PoiResultType> getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(List<PoiResultType> poiResult) {
        this.poiResult = poiResult;
    }

    /**
     * Counts only the list held here and does not compare it with totalCount. Nothing ties the two
     * together, so a list of 3 entries may sit beside a totalCount of 40.
     */
    public boolean hasPoiResult() {
        return poiResult != null && !poiResult.isEmpty();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean hasSource() {
        return source != null;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
        this.hasTotalCountValue = true;
    }

    public boolean hasTotalCount() {
        return hasTotalCountValue;
    }
}

/*
 * Holds the list of feature entries; the list starts empty, and hasFeature reports true only when
 * a non-null, non-empty list is present.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.ArrayList;
import java.util.List;

public class FodFeaturesType {

    private List<FodFeatureType> feature = new ArrayList<>();

    public List<FodFeatureType> getFeature() {
        return feature;
    }

    public void setFeature(List<FodFeatureType> feature) {
        this.feature = feature;
    }

    public boolean hasFeature() {
        return feature != null && !feature.isEmpty();
    }
}

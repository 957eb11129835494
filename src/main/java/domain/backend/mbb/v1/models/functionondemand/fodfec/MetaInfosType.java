/*
 * Holds the list of MetaInfoType entries, created empty. hasMetaInfo is true only when the list is
 * non-null and has entries.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

import java.util.ArrayList;
import java.util.List;

public class MetaInfosType {

    private List<MetaInfoType> metaInfo = new ArrayList<>();

    public List<MetaInfoType> getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(List<MetaInfoType> metaInfo) {
        this.metaInfo = metaInfo;
    }

    public boolean hasMetaInfo() {
        return metaInfo != null && !metaInfo.isEmpty();
    }
}

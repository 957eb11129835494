/*
 * List wrapper for ReleaseInfoType entries that starts empty and hands out its live list, so
 * entries are added through the getter.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.ArrayList;
import java.util.List;

public class ReleaseInfoListType {

    private List<ReleaseInfoType> releaseInfo = new ArrayList<>();

    public List<ReleaseInfoType> getReleaseInfo() {
        return releaseInfo;
    }

    public void setReleaseInfo(List<ReleaseInfoType> releaseInfo) {
        this.releaseInfo = releaseInfo;
    }

    /**
     * Null or empty both read as absent.
     */
    public boolean hasReleaseInfo() {
        return releaseInfo != null && !releaseInfo.isEmpty();
    }
}

/*
 * Wraps one optional POIisAvailableJob reference. The field shares the type's name, and presence
 * means the reference is non-null.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

public class MbbInternalPOIisAvailableJob {

    private POIisAvailableJob POIisAvailableJob;

    public POIisAvailableJob getPOIisAvailableJob() {
        return POIisAvailableJob;
    }

    public void setPOIisAvailableJob(POIisAvailableJob POIisAvailableJob) {
        this.POIisAvailableJob = POIisAvailableJob;
    }

    public boolean hasPOIisAvailableJob() {
        return POIisAvailableJob != null;
    }
}

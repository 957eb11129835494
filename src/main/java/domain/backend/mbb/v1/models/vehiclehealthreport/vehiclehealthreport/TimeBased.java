/*
 * Time-based part of a health report configuration: a collection period, kept as its text value,
 * and the timing between reports.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class TimeBased {

    /**
     * Both fields are object references, so absence is null and each setter can clear its value
     * when passed null.
     */
    private CollectionPeriode collectionPeriode;
    private TimeBetweenHealthReports timeBetweenHealthReports;

    public CollectionPeriode getCollectionPeriode() {
        return collectionPeriode;
    }

    public void setCollectionPeriode(CollectionPeriode collectionPeriode) {
        this.collectionPeriode = collectionPeriode;
    }

    public boolean hasCollectionPeriode() {
        return collectionPeriode != null;
    }

    public TimeBetweenHealthReports getTimeBetweenHealthReports() {
        return timeBetweenHealthReports;
    }

    public void setTimeBetweenHealthReports(TimeBetweenHealthReports timeBetweenHealthReports) {
        this.timeBetweenHealthReports = timeBetweenHealthReports;
    }

    public boolean hasTimeBetweenHealthReports() {
        return timeBetweenHealthReports != null;
    }
}

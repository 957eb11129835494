/*
 * Holds two optional parts of a request's cruise control data: an enumeration-style value kept as
 * raw text and a list of usage times. Each part has a getter, a setter and a has-check.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

public class CruiseControlType {

    private CruiseControlEnumType cruiseControlType;
    private CruiseControlUsageTimeListType cruiseControlUsageTimeList;

    public CruiseControlEnumType getCruiseControlType() {
        return cruiseControlType;
    }

    public void setCruiseControlType(CruiseControlEnumType cruiseControlType) {
        this.cruiseControlType = cruiseControlType;
    }

    /**
     * True once a non-null value has been set. Setting null makes it false again.
     */
    public boolean hasCruiseControlType() {
        return cruiseControlType != null;
    }

    public CruiseControlUsageTimeListType getCruiseControlUsageTimeList() {
        return cruiseControlUsageTimeList;
    }

    public void setCruiseControlUsageTimeList(CruiseControlUsageTimeListType cruiseControlUsageTimeList) {
        this.cruiseControlUsageTimeList = cruiseControlUsageTimeList;
    }

    public boolean hasCruiseControlUsageTimeList() {
        return cruiseControlUsageTimeList != null;
    }
}

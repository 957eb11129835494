/*
 * Request wrapper holding one optional OLBtripRecordType; getXSDschemaName returns the same
 * constant whether or not a record is set.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;

public class UpdateTripRecordRequest {

    private OLBtripRecordType OLBtripRecord;

    public String getXSDschemaName() {
        return "onlineLogbookTripRecordRequest";
    }

    public OLBtripRecordType getOLBtripRecord() {
        return OLBtripRecord;
    }

    public void setOLBtripRecord(OLBtripRecordType OLBtripRecord) {
        this.OLBtripRecord = OLBtripRecord;
    }

    /**
     * Null-based presence: a record set to null reads as absent.
     */
    public boolean hasOLBtripRecord() {
        return OLBtripRecord != null;
    }
}

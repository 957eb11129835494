package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

public class UpdateTripRecordRequest {

    private domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType OLBtripRecord;

    public String getXSDschemaName() {
        return "onlineLogbookTripRecordRequest";
    }

    public domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType getOLBtripRecord() {
        return OLBtripRecord;
    }

    public void setOLBtripRecord(domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType OLBtripRecord) {
        this.OLBtripRecord = OLBtripRecord;
    }

    public boolean hasOLBtripRecord() {
        return OLBtripRecord != null;
    }
}

package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

public class UpdateLogbookEntryRequest {

    private domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType OLBentry;

    public String getXSDschemaName() {
        return "onlineLogbookEntryRequest";
    }

    public domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType getOLBentry() {
        return OLBentry;
    }

    public void setOLBentry(domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType OLBentry) {
        this.OLBentry = OLBentry;
    }

    public boolean hasOLBentry() {
        return OLBentry != null;
    }
}

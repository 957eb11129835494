/*
 * Request wrapper around one optional OLBentryType plus a fixed schema name that does not depend
 * on whether an entry is set.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;

public class UpdateLogbookEntryRequest {

    private OLBentryType OLBentry;

    public String getXSDschemaName() {
        return "onlineLogbookEntryRequest";
    }

    public OLBentryType getOLBentry() {
        return OLBentry;
    }

    public void setOLBentry(OLBentryType OLBentry) {
        this.OLBentry = OLBentry;
    }

    /**
     * False until setOLBentry receives a non-null entry; passing null clears it again.
     */
    public boolean hasOLBentry() {
        return OLBentry != null;
    }
}

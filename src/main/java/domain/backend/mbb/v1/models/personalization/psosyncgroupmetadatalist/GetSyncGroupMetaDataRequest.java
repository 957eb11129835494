/*
 * Request message with no body fields; it only supplies its schema name.
 */
package domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist;

public class GetSyncGroupMetaDataRequest {

    public String getXSDschemaName() {
        return "psoSyncGroupMetaDataList";
    }
}

/*
 * Body of the settings upload/download response, with four optional parts: a failure report
 * string, a backend timestamp, metadata records for the upload direction and settings data for the
 * download direction. Each part is an object reference, so every has-method is a plain non-null
 * test and the class needs no presence flags.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;

import java.util.Calendar;

public class PsoUploadDownloadSettingsResponseType {

    /**
     * Stored as given, so an empty string still makes hasReportFailedSyncGroups true.
     */
    private String reportFailedSyncGroups;
    private Calendar syncBackendTimestamp;
    /**
     * Uses the metadata list type rather than the settings data type, so the upload direction
     * carries metadata records while the download direction carries full settings data records.
     */
    private SyncGroupMetaDataListType syncGroupMetaDataListUl;
    private SyncGroupSettingsDataListType syncGroupSettingsDataListDl;

    public String getReportFailedSyncGroups() {
        return reportFailedSyncGroups;
    }

    public void setReportFailedSyncGroups(String reportFailedSyncGroups) {
        this.reportFailedSyncGroups = reportFailedSyncGroups;
    }

    public boolean hasReportFailedSyncGroups() {
        return reportFailedSyncGroups != null;
    }

    public Calendar getSyncBackendTimestamp() {
        return syncBackendTimestamp;
    }

    public void setSyncBackendTimestamp(Calendar syncBackendTimestamp) {
        this.syncBackendTimestamp = syncBackendTimestamp;
    }

    public boolean hasSyncBackendTimestamp() {
        return syncBackendTimestamp != null;
    }

    public SyncGroupMetaDataListType getSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl;
    }

    public void setSyncGroupMetaDataListUl(SyncGroupMetaDataListType syncGroupMetaDataListUl) {
        this.syncGroupMetaDataListUl = syncGroupMetaDataListUl;
    }

    public boolean hasSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl != null;
    }

    public SyncGroupSettingsDataListType getSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl;
    }

    public void setSyncGroupSettingsDataListDl(SyncGroupSettingsDataListType syncGroupSettingsDataListDl) {
        this.syncGroupSettingsDataListDl = syncGroupSettingsDataListDl;
    }

    public boolean hasSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl != null;
    }
}

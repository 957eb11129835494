package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse;

import java.util.Calendar;

public class PsoUploadDownloadSettingsResponseType {

    private String reportFailedSyncGroups;
    private Calendar syncBackendTimestamp;
    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType syncGroupMetaDataListUl;
    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType syncGroupSettingsDataListDl;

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

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType getSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl;
    }

    public void setSyncGroupMetaDataListUl(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType syncGroupMetaDataListUl) {
        this.syncGroupMetaDataListUl = syncGroupMetaDataListUl;
    }

    public boolean hasSyncGroupMetaDataListUl() {
        return syncGroupMetaDataListUl != null;
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType getSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl;
    }

    public void setSyncGroupSettingsDataListDl(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType syncGroupSettingsDataListDl) {
        this.syncGroupSettingsDataListDl = syncGroupSettingsDataListDl;
    }

    public boolean hasSyncGroupSettingsDataListDl() {
        return syncGroupSettingsDataListDl != null;
    }
}

package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

public class PsoUploadDownloadSettingsRequestType {

    private SyncGroupNumberListDlType syncGroupNumberListDl;
    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType syncGroupSettingsDataListUl;

    public SyncGroupNumberListDlType getSyncGroupNumberListDl() {
        return syncGroupNumberListDl;
    }

    public void setSyncGroupNumberListDl(SyncGroupNumberListDlType syncGroupNumberListDl) {
        this.syncGroupNumberListDl = syncGroupNumberListDl;
    }

    public boolean hasSyncGroupNumberListDl() {
        return syncGroupNumberListDl != null;
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType getSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl;
    }

    public void setSyncGroupSettingsDataListUl(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType syncGroupSettingsDataListUl) {
        this.syncGroupSettingsDataListUl = syncGroupSettingsDataListUl;
    }

    public boolean hasSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl != null;
    }
}

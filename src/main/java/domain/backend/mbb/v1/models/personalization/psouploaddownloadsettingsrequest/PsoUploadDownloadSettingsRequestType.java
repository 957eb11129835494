/*
 * Body of the settings upload/download request, with two independent optional parts: a list of
 * sync group numbers to download and a list of settings data records to upload. Either part, both
 * or neither may be set.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;

public class PsoUploadDownloadSettingsRequestType {

    private SyncGroupNumberListDlType syncGroupNumberListDl;
    private SyncGroupSettingsDataListType syncGroupSettingsDataListUl;

    public SyncGroupNumberListDlType getSyncGroupNumberListDl() {
        return syncGroupNumberListDl;
    }

    public void setSyncGroupNumberListDl(SyncGroupNumberListDlType syncGroupNumberListDl) {
        this.syncGroupNumberListDl = syncGroupNumberListDl;
    }

    /**
     * Checks only the wrapper, so a non-null wrapper with an empty number list still returns true
     * here.
     */
    public boolean hasSyncGroupNumberListDl() {
        return syncGroupNumberListDl != null;
    }

    public SyncGroupSettingsDataListType getSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl;
    }

    public void setSyncGroupSettingsDataListUl(SyncGroupSettingsDataListType syncGroupSettingsDataListUl) {
        this.syncGroupSettingsDataListUl = syncGroupSettingsDataListUl;
    }

    public boolean hasSyncGroupSettingsDataListUl() {
        return syncGroupSettingsDataListUl != null;
    }
}

/*
 * Payload of a download response: a campaign, an encryption key, the list of module links and a vc
 * string, all optional. Callers reach each module's link through getModuleLinks().getModuleLink()
 * after checking hasModuleLinks. That check does not tell whether the list has any entries.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;

public class OnlineUpdateDownloadResponseType {

    private CampaignType campaign;
    private EncryptionKey encryptionKey;
    private ModuleLinks moduleLinks;
    private String vc;

    public CampaignType getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignType campaign) {
        this.campaign = campaign;
    }

    public boolean hasCampaign() {
        return campaign != null;
    }

    public EncryptionKey getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(EncryptionKey encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public boolean hasEncryptionKey() {
        return encryptionKey != null;
    }

    public ModuleLinks getModuleLinks() {
        return moduleLinks;
    }

    public void setModuleLinks(ModuleLinks moduleLinks) {
        this.moduleLinks = moduleLinks;
    }

    /**
     * Also true for an empty ModuleLinks; call its hasModuleLink to test for entries.
     */
    public boolean hasModuleLinks() {
        return moduleLinks != null;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public boolean hasVc() {
        return vc != null;
    }
}

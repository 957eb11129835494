package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class OnlineUpdateDownloadResponseType {

    private domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType campaign;
    private EncryptionKey encryptionKey;
    private ModuleLinks moduleLinks;
    private String vc;

    public domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType getCampaign() {
        return campaign;
    }

    public void setCampaign(domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType campaign) {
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

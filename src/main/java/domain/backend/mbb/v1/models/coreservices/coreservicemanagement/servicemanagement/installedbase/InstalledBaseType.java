/*
 * Describes one installed-base entry as a mutable data holder: an id, a checksum and an ECU
 * generation as text, plus nested objects for authentication, firmware and remote updates,
 * messaging, wake-up and version details. Every single-valued field starts null and is paired with
 * a getter, a setter and a has-check that tests for non-null. The two list fields start as empty
 * ArrayLists, and their has-checks also require at least one element. Nothing here validates
 * values or ties fields to each other, so any combination may be set in any order.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;

import java.util.ArrayList;
import java.util.List;

public class InstalledBaseType {

    private AuthType authentication;
    private String checksum;
    /**
     * IDTransferMethodType keeps its text as given and does not override equals, so two wrappers
     * built from the same text are different objects; compare them through toString.
     */
    private IDTransferMethodType crqm;
    /**
     * Held as raw text; no format is checked.
     */
    private String ECUGeneration;
    private EcuCapability ecuCapability;
    /**
     * FactoryResetType has no fields, so a non-null value here is only a presence flag for the
     * element.
     */
    private FactoryResetType factoryReset;
    private FirmwareUpdateType firmwareUpdate;
    private String id;
    private NotificationType notification;
    private OnlineRevisionType onlineRevision;
    private OwnerVerificationType ownerVerification;
    /**
     * Starts empty rather than null, so callers can add through getPoiSupport right away; each
     * element is a service entry subtype with one extra state field.
     */
    private List<PoiSupportType> poiSupport = new ArrayList<>();
    private RemoteUpdateType remoteUpdate;
    private ResType res;
    /**
     * Declared with the base type, so it also accepts PoiSupportType instances; nothing keeps this
     * list and poiSupport apart, and duplicates are allowed.
     */
    private List<ServiceEntryType> serviceEntry = new ArrayList<>();
    private ServiceInformationType serviceInformation;
    private SmsFallbackType smsFallback;
    private SupportsMQTTType supportsMQTT;
    private Tpeg tpeg;
    private VersionNumbersType versionNumbers;
    /**
     * VkmsType records whether its boolean was set with a separate flag, so hasVkms only says the
     * object exists, not that its flag was given.
     */
    private VkmsType vkms;
    private VtsInfoType vtsInfo;
    private WakeupType wakeup;

    public AuthType getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthType authentication) {
        this.authentication = authentication;
    }

    /**
     * Like every single-valued has-check in this class, true only while the field is non-null;
     * setting null makes it false again.
     */
    public boolean hasAuthentication() {
        return authentication != null;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
    }

    public IDTransferMethodType getCrqm() {
        return crqm;
    }

    public void setCrqm(IDTransferMethodType crqm) {
        this.crqm = crqm;
    }

    public boolean hasCrqm() {
        return crqm != null;
    }

    public String getECUGeneration() {
        return ECUGeneration;
    }

    public void setECUGeneration(String ECUGeneration) {
        this.ECUGeneration = ECUGeneration;
    }

    public boolean hasECUGeneration() {
        return ECUGeneration != null;
    }

    public EcuCapability getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapability ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public FactoryResetType getFactoryReset() {
        return factoryReset;
    }

    public void setFactoryReset(FactoryResetType factoryReset) {
        this.factoryReset = factoryReset;
    }

    /**
     * True for any non-null FactoryResetType, since that object has nothing else to test.
     */
    public boolean hasFactoryReset() {
        return factoryReset != null;
    }

    public FirmwareUpdateType getFirmwareUpdate() {
        return firmwareUpdate;
    }

    public void setFirmwareUpdate(FirmwareUpdateType firmwareUpdate) {
        this.firmwareUpdate = firmwareUpdate;
    }

    public boolean hasFirmwareUpdate() {
        return firmwareUpdate != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only null counts as missing; the text is not trimmed or checked.
     */
    public boolean hasId() {
        return id != null;
    }

    public NotificationType getNotification() {
        return notification;
    }

    public void setNotification(NotificationType notification) {
        this.notification = notification;
    }

    public boolean hasNotification() {
        return notification != null;
    }

    public OnlineRevisionType getOnlineRevision() {
        return onlineRevision;
    }

    public void setOnlineRevision(OnlineRevisionType onlineRevision) {
        this.onlineRevision = onlineRevision;
    }

    public boolean hasOnlineRevision() {
        return onlineRevision != null;
    }

    public OwnerVerificationType getOwnerVerification() {
        return ownerVerification;
    }

    public void setOwnerVerification(OwnerVerificationType ownerVerification) {
        this.ownerVerification = ownerVerification;
    }

    public boolean hasOwnerVerification() {
        return ownerVerification != null;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this entry.
     */
    public List<PoiSupportType> getPoiSupport() {
        return poiSupport;
    }

    /**
     * Stores the reference as given; passing null makes getPoiSupport return null, so later
     * callers must check hasPoiSupport before iterating.
     */
    public void setPoiSupport(List<PoiSupportType> poiSupport) {
        this.poiSupport = poiSupport;
    }

    /**
     * Example: a fresh instance gives false, after getPoiSupport().add(x) it gives true, and after
     * setPoiSupport(null) it gives false again.
     */
    public boolean hasPoiSupport() {
        return poiSupport != null && !poiSupport.isEmpty();
    }

    public RemoteUpdateType getRemoteUpdate() {
        return remoteUpdate;
    }

    public void setRemoteUpdate(RemoteUpdateType remoteUpdate) {
        this.remoteUpdate = remoteUpdate;
    }

    public boolean hasRemoteUpdate() {
        return remoteUpdate != null;
    }

    public ResType getRes() {
        return res;
    }

    public void setRes(ResType res) {
        this.res = res;
    }

    public boolean hasRes() {
        return res != null;
    }

    /**
     * Returns the live list, so adding through it changes this entry directly.
     */
    public List<ServiceEntryType> getServiceEntry() {
        return serviceEntry;
    }

    public void setServiceEntry(List<ServiceEntryType> serviceEntry) {
        this.serviceEntry = serviceEntry;
    }

    /**
     * Needs both a non-null list and at least one element.
     */
    public boolean hasServiceEntry() {
        return serviceEntry != null && !serviceEntry.isEmpty();
    }

    public ServiceInformationType getServiceInformation() {
        return serviceInformation;
    }

    public void setServiceInformation(ServiceInformationType serviceInformation) {
        this.serviceInformation = serviceInformation;
    }

    public boolean hasServiceInformation() {
        return serviceInformation != null;
    }

    public SmsFallbackType getSmsFallback() {
        return smsFallback;
    }

    public void setSmsFallback(SmsFallbackType smsFallback) {
        this.smsFallback = smsFallback;
    }

    public boolean hasSmsFallback() {
        return smsFallback != null;
    }

    public SupportsMQTTType getSupportsMQTT() {
        return supportsMQTT;
    }

    public void setSupportsMQTT(SupportsMQTTType supportsMQTT) {
        this.supportsMQTT = supportsMQTT;
    }

    /**
     * Presence of the wrapper does not mean either version string inside it is set.
     */
    public boolean hasSupportsMQTT() {
        return supportsMQTT != null;
    }

    public Tpeg getTpeg() {
        return tpeg;
    }

    public void setTpeg(Tpeg tpeg) {
        this.tpeg = tpeg;
    }

    public boolean hasTpeg() {
        return tpeg != null;
    }

    public VersionNumbersType getVersionNumbers() {
        return versionNumbers;
    }

    public void setVersionNumbers(VersionNumbersType versionNumbers) {
        this.versionNumbers = versionNumbers;
    }

    /**
     * True even when the nested versionNumber list is empty; call hasVersionNumber on the result
     * to know whether it holds entries.
     */
    public boolean hasVersionNumbers() {
        return versionNumbers != null;
    }

    public VkmsType getVkms() {
        return vkms;
    }

    public void setVkms(VkmsType vkms) {
        this.vkms = vkms;
    }

    public boolean hasVkms() {
        return vkms != null;
    }

    public VtsInfoType getVtsInfo() {
        return vtsInfo;
    }

    public void setVtsInfo(VtsInfoType vtsInfo) {
        this.vtsInfo = vtsInfo;
    }

    public boolean hasVtsInfo() {
        return vtsInfo != null;
    }

    public WakeupType getWakeup() {
        return wakeup;
    }

    public void setWakeup(WakeupType wakeup) {
        this.wakeup = wakeup;
    }

    /**
     * Only the wrapper is checked; each identifier inside has its own has-check.
     */
    public boolean hasWakeup() {
        return wakeup != null;
    }
}

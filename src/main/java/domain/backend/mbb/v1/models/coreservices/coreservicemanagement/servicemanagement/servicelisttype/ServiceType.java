/*
 * Describes one service entry: ids, url, repository, type and status, its authentication entries,
 * HTTP and MQTT operations, licences, dependencies, privacy groups, a DirtType block and four
 * boolean requirements. Lists start empty and count as present when non-empty; object and string
 * fields count when non-null; each boolean pairs with a presence flag its setter raises, so an
 * unset boolean reads false yet reports absent. The class only stores values: licenseRequired and
 * the license list, or the dependency ids and blocksDisabling, are not checked against each other
 * here.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;

import java.util.ArrayList;
import java.util.List;

public class ServiceType {

    /**
     * Service-level authentication list, separate from the per-operation lists held inside each
     * HttpOperationType and MqttOperationType; nothing here merges them.
     */
    private List<AuthenticationType> authentication = new ArrayList<>();
    private boolean blocksDisabling;
    /**
     * setBlocksDisabling raises this and nothing resets it; it pairs with blocksDisabling, so a
     * fresh object reports the field absent while getBlocksDisabling returns false.
     */
    private boolean hasBlocksDisablingValue;
    private DependentServiceIDType dependentServiceID;
    private DirtType dirt;
    private List<HttpOperationType> httpOperation = new ArrayList<>();
    /**
     * Licence objects as given; hasLicense reports only whether the list is non-null and
     * non-empty, whatever licenseRequired holds.
     */
    private List<License> license = new ArrayList<>();
    private boolean licenseRequired;
    private boolean hasLicenseRequiredValue;
    private List<MqttOperationType> mqttOperation = new ArrayList<>();
    private boolean primaryUserRequired;
    private boolean hasPrimaryUserRequiredValue;
    private PrivacyGroupsType privacyGroups;
    private String repository;
    private String serviceId;
    private ServiceStatusType serviceStatus;
    private EnumServiceType serviceType;
    private boolean termsAndConditionsRequired;
    private boolean hasTermsAndConditionsRequiredValue;
    private String url;

    public List<AuthenticationType> getAuthentication() {
        return authentication;
    }

    public void setAuthentication(List<AuthenticationType> authentication) {
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null && !authentication.isEmpty();
    }

    /**
     * Example: a new ServiceType gives getBlocksDisabling() false and hasBlocksDisabling() false;
     * after setBlocksDisabling(false) they give false and true.
     */
    public boolean getBlocksDisabling() {
        return blocksDisabling;
    }

    public void setBlocksDisabling(boolean blocksDisabling) {
        this.blocksDisabling = blocksDisabling;
        this.hasBlocksDisablingValue = true;
    }

    public boolean hasBlocksDisabling() {
        return hasBlocksDisablingValue;
    }

    public DependentServiceIDType getDependentServiceID() {
        return dependentServiceID;
    }

    public void setDependentServiceID(DependentServiceIDType dependentServiceID) {
        this.dependentServiceID = dependentServiceID;
    }

    public boolean hasDependentServiceID() {
        // True whenever a DependentServiceIDType object is set, even one whose depID list is
        // empty.
        return dependentServiceID != null;
    }

    public DirtType getDirt() {
        return dirt;
    }

    public void setDirt(DirtType dirt) {
        this.dirt = dirt;
    }

    public boolean hasDirt() {
        return dirt != null;
    }

    public List<HttpOperationType> getHttpOperation() {
        return httpOperation;
    }

    public void setHttpOperation(List<HttpOperationType> httpOperation) {
        // Stores the list reference; a null argument makes getHttpOperation return null, so check
        // hasHttpOperation before iterating.
        this.httpOperation = httpOperation;
    }

    public boolean hasHttpOperation() {
        return httpOperation != null && !httpOperation.isEmpty();
    }

    public List<License> getLicense() {
        return license;
    }

    public void setLicense(List<License> license) {
        this.license = license;
    }

    public boolean hasLicense() {
        return license != null && !license.isEmpty();
    }

    /**
     * Reads false both when unset and when set to false; hasLicenseRequired tells the two apart.
     */
    public boolean getLicenseRequired() {
        return licenseRequired;
    }

    public void setLicenseRequired(boolean licenseRequired) {
        this.licenseRequired = licenseRequired;
        this.hasLicenseRequiredValue = true;
    }

    public boolean hasLicenseRequired() {
        return hasLicenseRequiredValue;
    }

    public List<MqttOperationType> getMqttOperation() {
        return mqttOperation;
    }

    public void setMqttOperation(List<MqttOperationType> mqttOperation) {
        this.mqttOperation = mqttOperation;
    }

    public boolean hasMqttOperation() {
        return mqttOperation != null && !mqttOperation.isEmpty();
    }

    public boolean getPrimaryUserRequired() {
        return primaryUserRequired;
    }

    public void setPrimaryUserRequired(boolean primaryUserRequired) {
        this.primaryUserRequired = primaryUserRequired;
        this.hasPrimaryUserRequiredValue = true;
    }

    public boolean hasPrimaryUserRequired() {
        return hasPrimaryUserRequiredValue;
    }

    public PrivacyGroupsType getPrivacyGroups() {
        return privacyGroups;
    }

    public void setPrivacyGroups(PrivacyGroupsType privacyGroups) {
        this.privacyGroups = privacyGroups;
    }

    public boolean hasPrivacyGroups() {
        // Like hasDependentServiceID, this reports the wrapper as present even if its privacyGroup
        // list is empty.
        return privacyGroups != null;
    }

    public String getRepository() {
        return repository;
    }

    public void setRepository(String repository) {
        this.repository = repository;
    }

    public boolean hasRepository() {
        return repository != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        // Only null counts as absent, so an empty service id counts as present.
        return serviceId != null;
    }

    public ServiceStatusType getServiceStatus() {
        return serviceStatus;
    }

    /**
     * ServiceStatusType is imported from the enabledisableservicestate package and is stored as
     * given.
     */
    public void setServiceStatus(ServiceStatusType serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean hasServiceStatus() {
        return serviceStatus != null;
    }

    public EnumServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(EnumServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Null until set; EnumServiceType wraps any string, so no value is rejected here.
     */
    public boolean hasServiceType() {
        return serviceType != null;
    }

    /**
     * Same presence pattern as the other booleans: check hasTermsAndConditionsRequired before
     * trusting a false.
     */
    public boolean getTermsAndConditionsRequired() {
        return termsAndConditionsRequired;
    }

    public void setTermsAndConditionsRequired(boolean termsAndConditionsRequired) {
        this.termsAndConditionsRequired = termsAndConditionsRequired;
        this.hasTermsAndConditionsRequiredValue = true;
    }

    public boolean hasTermsAndConditionsRequired() {
        return hasTermsAndConditionsRequiredValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }
}

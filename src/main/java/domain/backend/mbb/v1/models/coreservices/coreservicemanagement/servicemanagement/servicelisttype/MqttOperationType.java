/*
 * Describes one MQTT operation: the access-requirement properties also found in HttpOperationType
 * and AbstractOperationType, plus broker id, base topic, topic, a QosType and a subscribeOnDemand
 * flag. The broker id is a plain string, and nothing in this class looks up or checks a matching
 * BrokerType. Object properties count as present when non-null, the authentication list when
 * non-empty, and the two booleans through presence flags that their setters raise.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;

import java.util.ArrayList;
import java.util.List;

public class MqttOperationType {

    /**
     * Initialised to an empty list, so a fresh object reports hasAuthentication false and returns
     * a list that callers can add to.
     */
    private List<AuthenticationType> authentication = new ArrayList<>();
    private String baseTopic;
    private String brokerId;
    private DeniedReasonType deniedReason;
    private ExtAuthType extAuth;
    private String id;
    private PermissionType permission;
    private QosType qos;
    private boolean refreshAT;
    /**
     * setRefreshAT raises this and nothing clears it; hasRefreshAT reads it instead of the boolean
     * itself.
     */
    private boolean hasRefreshATValue;
    private SecurityLevelType requiredSecurityLevel;
    private RoleType requiredUserRole;
    private boolean subscribeOnDemand;
    /**
     * Same pattern for subscribeOnDemand: after setSubscribeOnDemand(false) the getter returns
     * false and hasSubscribeOnDemand returns true, while an untouched object returns false for
     * both.
     */
    private boolean hasSubscribeOnDemandValue;
    private String topic;

    public List<AuthenticationType> getAuthentication() {
        return authentication;
    }

    public void setAuthentication(List<AuthenticationType> authentication) {
        // Replaces the list reference; setAuthentication(null) makes getAuthentication return null
        // and hasAuthentication false.
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null && !authentication.isEmpty();
    }

    public String getBaseTopic() {
        return baseTopic;
    }

    public void setBaseTopic(String baseTopic) {
        this.baseTopic = baseTopic;
    }

    public boolean hasBaseTopic() {
        // Only null counts as absent, so an empty base topic counts as present.
        return baseTopic != null;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public boolean hasBrokerId() {
        return brokerId != null;
    }

    public DeniedReasonType getDeniedReason() {
        return deniedReason;
    }

    public void setDeniedReason(DeniedReasonType deniedReason) {
        this.deniedReason = deniedReason;
    }

    public boolean hasDeniedReason() {
        return deniedReason != null;
    }

    public ExtAuthType getExtAuth() {
        return extAuth;
    }

    public void setExtAuth(ExtAuthType extAuth) {
        this.extAuth = extAuth;
    }

    public boolean hasExtAuth() {
        return extAuth != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public PermissionType getPermission() {
        return permission;
    }

    public void setPermission(PermissionType permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return permission != null;
    }

    public QosType getQos() {
        return qos;
    }

    /**
     * Stores the QosType reference as given; QosType wraps its text unchecked, so any string set
     * there is accepted.
     */
    public void setQos(QosType qos) {
        this.qos = qos;
    }

    public boolean hasQos() {
        return qos != null;
    }

    public boolean getRefreshAT() {
        return refreshAT;
    }

    public void setRefreshAT(boolean refreshAT) {
        this.refreshAT = refreshAT;
        this.hasRefreshATValue = true;
    }

    public boolean hasRefreshAT() {
        return hasRefreshATValue;
    }

    public SecurityLevelType getRequiredSecurityLevel() {
        return requiredSecurityLevel;
    }

    public void setRequiredSecurityLevel(SecurityLevelType requiredSecurityLevel) {
        this.requiredSecurityLevel = requiredSecurityLevel;
    }

    public boolean hasRequiredSecurityLevel() {
        return requiredSecurityLevel != null;
    }

    public RoleType getRequiredUserRole() {
        return requiredUserRole;
    }

    public void setRequiredUserRole(RoleType requiredUserRole) {
        this.requiredUserRole = requiredUserRole;
    }

    public boolean hasRequiredUserRole() {
        return requiredUserRole != null;
    }

    /**
     * Returns false both when never set and when set to false.
     */
    public boolean getSubscribeOnDemand() {
        return subscribeOnDemand;
    }

    public void setSubscribeOnDemand(boolean subscribeOnDemand) {
        this.subscribeOnDemand = subscribeOnDemand;
        this.hasSubscribeOnDemandValue = true;
    }

    public boolean hasSubscribeOnDemand() {
        return hasSubscribeOnDemandValue;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean hasTopic() {
        // True for any non-null topic, including an empty one.
        return topic != null;
    }
}

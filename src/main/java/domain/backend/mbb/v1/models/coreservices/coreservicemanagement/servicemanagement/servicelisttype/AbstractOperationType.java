package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.ArrayList;
import java.util.List;

public class AbstractOperationType {

    private List<AuthenticationType> authentication = new ArrayList<>();
    private DeniedReasonType deniedReason;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType extAuth;
    private String id;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType permission;
    private boolean refreshAT;
    private boolean hasRefreshATValue;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType requiredSecurityLevel;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType requiredUserRole;

    public List<AuthenticationType> getAuthentication() {
        return authentication;
    }

    public void setAuthentication(List<AuthenticationType> authentication) {
        this.authentication = authentication;
    }

    public boolean hasAuthentication() {
        return authentication != null && !authentication.isEmpty();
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

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType getExtAuth() {
        return extAuth;
    }

    public void setExtAuth(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType extAuth) {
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

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType getPermission() {
        return permission;
    }

    public void setPermission(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return permission != null;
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

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType getRequiredSecurityLevel() {
        return requiredSecurityLevel;
    }

    public void setRequiredSecurityLevel(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType requiredSecurityLevel) {
        this.requiredSecurityLevel = requiredSecurityLevel;
    }

    public boolean hasRequiredSecurityLevel() {
        return requiredSecurityLevel != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType getRequiredUserRole() {
        return requiredUserRole;
    }

    public void setRequiredUserRole(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType requiredUserRole) {
        this.requiredUserRole = requiredUserRole;
    }

    public boolean hasRequiredUserRole() {
        return requiredUserRole != null;
    }
}

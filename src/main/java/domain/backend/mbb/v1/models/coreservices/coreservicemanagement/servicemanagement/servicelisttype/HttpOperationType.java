/*
 * Describes one HTTP operation: the same access-requirement properties as AbstractOperationType
 * plus a url, declared here again rather than inherited. Objects stay null until set, the
 * authentication list starts empty, and refreshAT uses a separate presence flag that its setter
 * raises. Has-checks test for non-null on single values and for non-empty on the list, and a
 * property added to one of these operation classes does not appear in the others.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;

import java.util.ArrayList;
import java.util.List;

public class HttpOperationType {

    /**
     * Starts as an empty list, so getAuthentication returns null only after
     * setAuthentication(null).
     */
    private List<AuthenticationType> authentication = new ArrayList<>();
    private DeniedReasonType deniedReason;
    private ExtAuthType extAuth;
    private String id;
    private PermissionType permission;
    private boolean refreshAT;
    /**
     * Only setRefreshAT raises this flag; a fresh object gives getRefreshAT false and hasRefreshAT
     * false, and after setRefreshAT(false) the getter is still false but hasRefreshAT turns true.
     */
    private boolean hasRefreshATValue;
    private SecurityLevelType requiredSecurityLevel;
    private RoleType requiredUserRole;
    private String url;

    public List<AuthenticationType> getAuthentication() {
        // Returns the stored list itself, so adding to it changes this object.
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
        // Null here means no denied reason was supplied.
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        // An empty url string passes this check; only null counts as absent.
        return url != null;
    }
}

/*
 * Holds a user id as primitiveTypeValue plus a RoleType, a SecurityLevelType and a RoleStatusType,
 * each null until set. Each has-check tests only its own field for null, so the four are
 * independent: a role may be present without an id value, and an empty id string still counts as
 * present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;

public class UserIdType {

    /**
     * The id text itself; ServiceListType.hasUserId does not look inside, so a UserIdType that is
     * set may still have this null.
     */
    private String primitiveTypeValue;
    private RoleType role;
    private SecurityLevelType securityLevel;
    private RoleStatusType status;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }

    public boolean hasRole() {
        return role != null;
    }

    public SecurityLevelType getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(SecurityLevelType securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean hasSecurityLevel() {
        return securityLevel != null;
    }

    public RoleStatusType getStatus() {
        return status;
    }

    public void setStatus(RoleStatusType status) {
        this.status = status;
    }

    /**
     * Null means no status was supplied.
     */
    public boolean hasStatus() {
        return status != null;
    }
}

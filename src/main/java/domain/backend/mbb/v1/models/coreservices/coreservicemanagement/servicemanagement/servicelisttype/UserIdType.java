package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

public class UserIdType {

    private String primitiveTypeValue;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType role;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType securityLevel;
    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType status;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType getRole() {
        return role;
    }

    public void setRole(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType role) {
        this.role = role;
    }

    public boolean hasRole() {
        return role != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType securityLevel) {
        this.securityLevel = securityLevel;
    }

    public boolean hasSecurityLevel() {
        return securityLevel != null;
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType getStatus() {
        return status;
    }

    public void setStatus(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}

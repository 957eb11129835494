/*
 * Pairs an AuthLevelType with a scope string, both null until set; each has-check is true exactly
 * when its field is non-null, so an empty scope string still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

public class AuthenticationType {

    private AuthLevelType authLevel;
    private String scope;

    public AuthLevelType getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(AuthLevelType authLevel) {
        this.authLevel = authLevel;
    }

    public boolean hasAuthLevel() {
        return authLevel != null;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean hasScope() {
        return scope != null;
    }
}

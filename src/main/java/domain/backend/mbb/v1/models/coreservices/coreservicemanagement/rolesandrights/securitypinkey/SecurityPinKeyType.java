/*
 * Holds a single key string; hasKey checks only that it is non-null, so any string counts as
 * present whatever its content.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

public class SecurityPinKeyType {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasKey() {
        return key != null;
    }
}

/*
 * Holds one optional boolean; a companion flag records whether the setter was called, because a
 * primitive cannot be null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class VkmsType {

    private boolean updateOfAsymmetricKeysOnly;
    private boolean hasUpdateOfAsymmetricKeysOnlyValue;

    public boolean getUpdateOfAsymmetricKeysOnly() {
        return updateOfAsymmetricKeysOnly;
    }

    public void setUpdateOfAsymmetricKeysOnly(boolean updateOfAsymmetricKeysOnly) {
        this.updateOfAsymmetricKeysOnly = updateOfAsymmetricKeysOnly;
        // Set even when false is passed, so hasUpdateOfAsymmetricKeysOnly tells an explicit false
        // from the unset default.
        this.hasUpdateOfAsymmetricKeysOnlyValue = true;
    }

    public boolean hasUpdateOfAsymmetricKeysOnly() {
        return hasUpdateOfAsymmetricKeysOnlyValue;
    }
}

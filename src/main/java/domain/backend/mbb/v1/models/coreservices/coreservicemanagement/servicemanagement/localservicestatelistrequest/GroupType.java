/*
 * Names a group and records whether it is enabled; the boolean uses a companion flag set by
 * setEnabled, so an explicit false differs from unset.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

public class GroupType {

    private boolean enabled;
    private boolean hasEnabledValue;
    private String name;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.hasEnabledValue = true;
    }

    /**
     * Returns whether setEnabled was called, not the enabled value.
     */
    public boolean hasEnabled() {
        return hasEnabledValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }
}

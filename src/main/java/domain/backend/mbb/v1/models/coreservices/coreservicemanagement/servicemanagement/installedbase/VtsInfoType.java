/*
 * Combines capability flags and version information; both parts are optional and are checked only
 * for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class VtsInfoType {

    private VtsCapabilitiesType vtsCapabilities;
    private VtsVersionInformationType vtsVersionInformation;

    public VtsCapabilitiesType getVtsCapabilities() {
        return vtsCapabilities;
    }

    public void setVtsCapabilities(VtsCapabilitiesType vtsCapabilities) {
        this.vtsCapabilities = vtsCapabilities;
    }

    /**
     * True for an existing capabilities object even if none of its five flags were set; check each
     * flag's own has-method.
     */
    public boolean hasVtsCapabilities() {
        return vtsCapabilities != null;
    }

    public VtsVersionInformationType getVtsVersionInformation() {
        return vtsVersionInformation;
    }

    public void setVtsVersionInformation(VtsVersionInformationType vtsVersionInformation) {
        this.vtsVersionInformation = vtsVersionInformation;
    }

    /**
     * Likewise does not look at whether either version string inside is set.
     */
    public boolean hasVtsVersionInformation() {
        return vtsVersionInformation != null;
    }
}

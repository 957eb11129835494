/*
 * Pairs an optional release string with an optional variant string; each is absent only when null,
 * so empty strings count as present, and the two are set independently.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

public class ReleaseInfoType {

    private String release;
    private String variant;

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public boolean hasRelease() {
        return release != null;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public boolean hasVariant() {
        return variant != null;
    }
}

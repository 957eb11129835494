/*
 * Holds three optional text fields about a call center, each reported present by a non-null check.
 * An empty string counts as present, while null counts as absent.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

public class CallcenterInfoType {

    private String description;
    private String logoUrl;
    private String name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Tests only for null; the string is not checked for URL form.
     */
    public boolean hasLogoUrl() {
        return logoUrl != null;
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

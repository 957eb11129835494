/*
 * Gives three optional text facts about a call center, its description, logo URL and name, each
 * counted as present when not null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class CallCenterInfo {

    private String description;
    private String logoURL;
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

    public String getLogoURL() {
        return logoURL;
    }

    /**
     * Stored as given with no URL format check, so any string, even an empty one, makes hasLogoURL
     * true.
     */
    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public boolean hasLogoURL() {
        return logoURL != null;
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

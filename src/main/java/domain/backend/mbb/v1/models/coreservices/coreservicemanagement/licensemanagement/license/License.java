/*
 * Describes one license with string fields for activation, duration, expiry and id, two
 * text-valued kinds for type and state, and a boolean warn flag. The strings are kept as given,
 * with no date or duration parsing. Each reference field counts as present when non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license;

public class License {

    private String activation;
    private String duration;
    private String expires;
    private String id;
    /**
     * Ltype and State wrap their text without validation, so any string passed to their fromString
     * factories ends up here.
     */
    private Ltype ltype;
    private State state;
    private boolean warn;
    /**
     * Set only by setWarn and never cleared, so hasWarn separates an explicit false from the
     * default false that getWarn returns on a fresh object.
     */
    private boolean hasWarnValue;

    public String getActivation() {
        return activation;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public boolean hasActivation() {
        return activation != null;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public boolean hasExpires() {
        return expires != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public Ltype getLtype() {
        return ltype;
    }

    public void setLtype(Ltype ltype) {
        this.ltype = ltype;
    }

    public boolean hasLtype() {
        return ltype != null;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean hasState() {
        return state != null;
    }

    public boolean getWarn() {
        return warn;
    }

    public void setWarn(boolean warn) {
        this.warn = warn;
        this.hasWarnValue = true;
    }

    public boolean hasWarn() {
        return hasWarnValue;
    }
}

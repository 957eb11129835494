/*
 * Holds the settings for one broker: id, url, user name, a cleanSession flag and a keepAlive
 * number. The string fields count as present when non-null, while the two primitive fields each
 * pair with a flag that their setter raises.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

public class BrokerType {

    private boolean cleanSession;
    private boolean hasCleanSessionValue;
    private String id;
    private long keepAlive;
    /**
     * setKeepAlive raises this even for zero, so hasKeepAlive separates an explicit 0 from the
     * default 0 of an unset field.
     */
    private boolean hasKeepAliveValue;
    private String url;
    private String userName;

    public boolean getCleanSession() {
        return cleanSession;
    }

    /**
     * Sets the value and marks it present in one step; no method marks it absent again.
     */
    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
        this.hasCleanSessionValue = true;
    }

    public boolean hasCleanSession() {
        return hasCleanSessionValue;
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

    /**
     * Returns 0 until setKeepAlive is called.
     */
    public long getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(long keepAlive) {
        this.keepAlive = keepAlive;
        this.hasKeepAliveValue = true;
    }

    public boolean hasKeepAlive() {
        return hasKeepAliveValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean hasUserName() {
        return userName != null;
    }
}

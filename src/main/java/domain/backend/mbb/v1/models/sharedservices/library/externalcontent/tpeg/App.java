/*
 * Describes one entry of a Tpeg's app list. It holds an id and version as text, three nested
 * amount-and-unit objects (expiration, session size, spatial resolution) and six boolean flow
 * options. Objects and strings count as present when non-null. Each boolean has a separate flag
 * raised by its setter, so an option explicitly set to false can be told apart from one never
 * given. No member depends on another, so they can be set in any order.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

public class App {

    /**
     * AppExpiration has its own value flag, so hasAppExpiration only says the object exists, not
     * that its amount was set.
     */
    private AppExpiration appExpiration;
    private boolean flowAlerts;
    /**
     * Needed because getFlowAlerts returns false both when false was set and when nothing was set.
     * For example, after setFlowAlerts(false), getFlowAlerts is false but hasFlowAlerts is true.
     */
    private boolean hasFlowAlertsValue;
    private boolean flowVectorAverageSpeed;
    /**
     * Follows the same value-plus-flag pattern as flowAlerts. No method here clears the flag, so
     * an option cannot go back to unset.
     */
    private boolean hasFlowVectorAverageSpeedValue;
    private boolean flowVectorDelay;
    private boolean hasFlowVectorDelayValue;
    private boolean flowVectorFreeFlowSpeed;
    private boolean hasFlowVectorFreeFlowSpeedValue;
    private boolean flowVectorFreeFlowTravelTime;
    private boolean hasFlowVectorFreeFlowTravelTimeValue;
    private boolean flowVectorLOS;
    private boolean hasFlowVectorLOSValue;
    private String id;
    /**
     * The accessors follow the lowercase field spelling, getSessionsize and setSessionsize, not
     * the type name.
     */
    private SessionSize sessionsize;
    /**
     * Reading a number takes two checks: hasTfpSpatialResolution for the object, then the object's
     * own hasPrimitiveTypeValue for its amount.
     */
    private TfpSpatialResolution tfpSpatialResolution;
    /**
     * Version is kept as text here, unlike LocRef, where it is a double.
     */
    private String version;

    public AppExpiration getAppExpiration() {
        return appExpiration;
    }

    public void setAppExpiration(AppExpiration appExpiration) {
        this.appExpiration = appExpiration;
    }

    public boolean hasAppExpiration() {
        return appExpiration != null;
    }

    public boolean getFlowAlerts() {
        return flowAlerts;
    }

    public void setFlowAlerts(boolean flowAlerts) {
        this.flowAlerts = flowAlerts;
        this.hasFlowAlertsValue = true;
    }

    public boolean hasFlowAlerts() {
        return hasFlowAlertsValue;
    }

    public boolean getFlowVectorAverageSpeed() {
        return flowVectorAverageSpeed;
    }

    public void setFlowVectorAverageSpeed(boolean flowVectorAverageSpeed) {
        this.flowVectorAverageSpeed = flowVectorAverageSpeed;
        this.hasFlowVectorAverageSpeedValue = true;
    }

    public boolean hasFlowVectorAverageSpeed() {
        return hasFlowVectorAverageSpeedValue;
    }

    public boolean getFlowVectorDelay() {
        return flowVectorDelay;
    }

    public void setFlowVectorDelay(boolean flowVectorDelay) {
        this.flowVectorDelay = flowVectorDelay;
        this.hasFlowVectorDelayValue = true;
    }

    public boolean hasFlowVectorDelay() {
        return hasFlowVectorDelayValue;
    }

    public boolean getFlowVectorFreeFlowSpeed() {
        return flowVectorFreeFlowSpeed;
    }

    public void setFlowVectorFreeFlowSpeed(boolean flowVectorFreeFlowSpeed) {
        this.flowVectorFreeFlowSpeed = flowVectorFreeFlowSpeed;
        this.hasFlowVectorFreeFlowSpeedValue = true;
    }

    public boolean hasFlowVectorFreeFlowSpeed() {
        return hasFlowVectorFreeFlowSpeedValue;
    }

    public boolean getFlowVectorFreeFlowTravelTime() {
        return flowVectorFreeFlowTravelTime;
    }

    public void setFlowVectorFreeFlowTravelTime(boolean flowVectorFreeFlowTravelTime) {
        this.flowVectorFreeFlowTravelTime = flowVectorFreeFlowTravelTime;
        this.hasFlowVectorFreeFlowTravelTimeValue = true;
    }

    public boolean hasFlowVectorFreeFlowTravelTime() {
        return hasFlowVectorFreeFlowTravelTimeValue;
    }

    public boolean getFlowVectorLOS() {
        return flowVectorLOS;
    }

    public void setFlowVectorLOS(boolean flowVectorLOS) {
        this.flowVectorLOS = flowVectorLOS;
        this.hasFlowVectorLOSValue = true;
    }

    public boolean hasFlowVectorLOS() {
        return hasFlowVectorLOSValue;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is stored as given; nothing here or in Tpeg checks that ids are unique across the app
     * list.
     */
    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public SessionSize getSessionsize() {
        return sessionsize;
    }

    public void setSessionsize(SessionSize sessionsize) {
        this.sessionsize = sessionsize;
    }

    public boolean hasSessionsize() {
        return sessionsize != null;
    }

    public TfpSpatialResolution getTfpSpatialResolution() {
        return tfpSpatialResolution;
    }

    public void setTfpSpatialResolution(TfpSpatialResolution tfpSpatialResolution) {
        this.tfpSpatialResolution = tfpSpatialResolution;
    }

    public boolean hasTfpSpatialResolution() {
        return tfpSpatialResolution != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}

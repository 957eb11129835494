/*
 * Collects a wireless charging state report: eight text-valued states, one nested temporary
 * deactivation record and a numeric charging state error code. Every field is optional and is set
 * on its own. Reference fields count as present when non-null, while the primitive error code has
 * a flag that its setter raises. Values are stored as given, with no checks or interpretation.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

public class WirelessChargingStateReportType {

    private ChargingStateType chargingState;
    /**
     * Reads 0 when never set, so check hasChargingStateErrorCode before treating 0 as a reported
     * code.
     */
    private long chargingStateErrorCode;
    private boolean hasChargingStateErrorCodeValue;
    private ConnectionStateType connectionState;
    private ErrorStateZMoverType errorStateZMover;
    /**
     * Resolves to the LEDColorType in this same package rather than the same-named class in the
     * remotebattery package, so a value of one of these types cannot be assigned to a field of the
     * other.
     */
    private LEDColorType ledColor;
    /**
     * Likewise the local LEDStateType, not the one in the remotebattery package.
     */
    private LEDStateType ledState;
    private PanelStateType panelState;
    /**
     * A nested record with its own optional fields; hasTemporaryDeactivation only shows that this
     * object is set, not that any of its fields are.
     */
    private TemporaryDeactivationType temporaryDeactivation;
    private WirelessChargingMode wirelessChargingMode;

    public ChargingStateType getChargingState() {
        return chargingState;
    }

    public void setChargingState(ChargingStateType chargingState) {
        this.chargingState = chargingState;
    }

    public boolean hasChargingState() {
        return chargingState != null;
    }

    public long getChargingStateErrorCode() {
        return chargingStateErrorCode;
    }

    public void setChargingStateErrorCode(long chargingStateErrorCode) {
        this.chargingStateErrorCode = chargingStateErrorCode;
        // Raised even for 0 and never lowered, since no method clears it.
        this.hasChargingStateErrorCodeValue = true;
    }

    public boolean hasChargingStateErrorCode() {
        return hasChargingStateErrorCodeValue;
    }

    public ConnectionStateType getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(ConnectionStateType connectionState) {
        this.connectionState = connectionState;
    }

    public boolean hasConnectionState() {
        return connectionState != null;
    }

    public ErrorStateZMoverType getErrorStateZMover() {
        return errorStateZMover;
    }

    public void setErrorStateZMover(ErrorStateZMoverType errorStateZMover) {
        this.errorStateZMover = errorStateZMover;
    }

    public boolean hasErrorStateZMover() {
        return errorStateZMover != null;
    }

    public LEDColorType getLedColor() {
        return ledColor;
    }

    public void setLedColor(LEDColorType ledColor) {
        this.ledColor = ledColor;
    }

    public boolean hasLedColor() {
        return ledColor != null;
    }

    public LEDStateType getLedState() {
        return ledState;
    }

    public void setLedState(LEDStateType ledState) {
        this.ledState = ledState;
    }

    public boolean hasLedState() {
        return ledState != null;
    }

    public PanelStateType getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelStateType panelState) {
        this.panelState = panelState;
    }

    public boolean hasPanelState() {
        return panelState != null;
    }

    public TemporaryDeactivationType getTemporaryDeactivation() {
        return temporaryDeactivation;
    }

    public void setTemporaryDeactivation(TemporaryDeactivationType temporaryDeactivation) {
        this.temporaryDeactivation = temporaryDeactivation;
    }

    public boolean hasTemporaryDeactivation() {
        return temporaryDeactivation != null;
    }

    public WirelessChargingMode getWirelessChargingMode() {
        return wirelessChargingMode;
    }

    public void setWirelessChargingMode(WirelessChargingMode wirelessChargingMode) {
        this.wirelessChargingMode = wirelessChargingMode;
    }

    public boolean hasWirelessChargingMode() {
        return wirelessChargingMode != null;
    }
}

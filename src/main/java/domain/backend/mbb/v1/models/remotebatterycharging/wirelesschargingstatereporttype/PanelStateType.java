package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PanelStateType {

    private final String value;

    private PanelStateType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text; identical strings still give instances that equals treats as different.
     */
    public static PanelStateType fromString(String value) {
        return new PanelStateType(value);
    }

    public String toString() {
        return value;
    }
}

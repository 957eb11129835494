package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class WirelessChargingMode {

    private final String value;

    private WirelessChargingMode(String value) {
        this.value = value;
    }

    /**
     * Mode text is stored as received; no check against known modes is made.
     */
    public static WirelessChargingMode fromString(String value) {
        return new WirelessChargingMode(value);
    }

    public String toString() {
        return value;
    }
}

/*
 * Records an MQTT version and a wire message version as independent strings, either of which may
 * be missing. A non-null instance alone does not mean either version is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class SupportsMQTTType {

    /**
     * Stored as text; no version parsing or comparison is done.
     */
    private String mqttVersion;
    private String wireMessageVersion;

    public String getMqttVersion() {
        return mqttVersion;
    }

    public void setMqttVersion(String mqttVersion) {
        this.mqttVersion = mqttVersion;
    }

    public boolean hasMqttVersion() {
        return mqttVersion != null;
    }

    public String getWireMessageVersion() {
        return wireMessageVersion;
    }

    public void setWireMessageVersion(String wireMessageVersion) {
        this.wireMessageVersion = wireMessageVersion;
    }

    public boolean hasWireMessageVersion() {
        return wireMessageVersion != null;
    }
}

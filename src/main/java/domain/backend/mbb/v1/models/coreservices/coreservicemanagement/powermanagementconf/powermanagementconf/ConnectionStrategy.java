package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ConnectionStrategy {

    private final String value;

    private ConnectionStrategy(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, without checking it. Each call makes a new instance and
     * equals is not overridden.
     */
    public static ConnectionStrategy fromString(String value) {
        return new ConnectionStrategy(value);
    }

    public String toString() {
        return value;
    }
}

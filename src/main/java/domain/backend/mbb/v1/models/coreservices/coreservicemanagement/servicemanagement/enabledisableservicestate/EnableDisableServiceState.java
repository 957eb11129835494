package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EnableDisableServiceState {

    private final String value;

    private EnableDisableServiceState(String value) {
        this.value = value;
    }

    /**
     * Wraps any text unchecked, in a new instance per call. equals is identity, so compare values
     * through toString.
     */
    public static EnableDisableServiceState fromString(String value) {
        return new EnableDisableServiceState(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class StopModeReasonType {

    private final String value;

    private StopModeReasonType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, without checking it. Each call makes a new instance and
     * equals is not overridden.
     */
    public static StopModeReasonType fromString(String value) {
        return new StopModeReasonType(value);
    }

    public String toString() {
        return value;
    }
}

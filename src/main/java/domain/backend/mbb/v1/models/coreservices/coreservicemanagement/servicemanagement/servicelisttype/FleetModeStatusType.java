package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class FleetModeStatusType {

    private final String value;

    private FleetModeStatusType(String value) {
        this.value = value;
    }

    /**
     * Each call yields a new instance, so equal text never gives reference-equal objects.
     */
    public static FleetModeStatusType fromString(String value) {
        return new FleetModeStatusType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EnumServiceType {

    private final String value;

    private EnumServiceType(String value) {
        this.value = value;
    }

    /**
     * Performs no validation: any string, null included, becomes a value, and toString returns it.
     */
    public static EnumServiceType fromString(String value) {
        return new EnumServiceType(value);
    }

    public String toString() {
        return value;
    }
}

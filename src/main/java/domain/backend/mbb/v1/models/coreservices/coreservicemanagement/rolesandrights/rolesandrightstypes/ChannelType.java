package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChannelType {

    /**
     * Builds a new instance per call with no value check and no equals override, so compare by
     * toString().
     */
    private final String value;

    private ChannelType(String value) {
        this.value = value;
    }

    public static ChannelType fromString(String value) {
        return new ChannelType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleDisablingStatusEnum {

    private final String value;

    private VehicleDisablingStatusEnum(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it against a set of values. Every call
     * builds a new instance.
     */
    public static VehicleDisablingStatusEnum fromString(String value) {
        return new VehicleDisablingStatusEnum(value);
    }

    /**
     * Returns the text exactly as it was given, which may be null. equals is not overridden, so
     * compare toString() results.
     */
    public String toString() {
        return value;
    }
}

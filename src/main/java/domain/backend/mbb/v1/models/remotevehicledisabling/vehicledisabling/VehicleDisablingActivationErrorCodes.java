package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleDisablingActivationErrorCodes {

    private final String value;

    private VehicleDisablingActivationErrorCodes(String value) {
        this.value = value;
    }

    /**
     * Wraps any string, null included, with no check against a fixed code list.
     */
    public static VehicleDisablingActivationErrorCodes fromString(String value) {
        return new VehicleDisablingActivationErrorCodes(value);
    }

    public String toString() {
        return value;
    }
}

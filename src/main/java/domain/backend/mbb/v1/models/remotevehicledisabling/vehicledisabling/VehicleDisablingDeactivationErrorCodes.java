package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VehicleDisablingDeactivationErrorCodes {

    private final String value;

    private VehicleDisablingDeactivationErrorCodes(String value) {
        this.value = value;
    }

    /**
     * Wraps any string, null included; equality is by identity, so compare via toString.
     */
    public static VehicleDisablingDeactivationErrorCodes fromString(String value) {
        return new VehicleDisablingDeactivationErrorCodes(value);
    }

    public String toString() {
        return value;
    }
}

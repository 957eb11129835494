package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DoorStateUnavailableEnum {

    private final String value;

    private DoorStateUnavailableEnum(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. Each call returns a new instance.
     */
    public static DoorStateUnavailableEnum fromString(String value) {
        return new DoorStateUnavailableEnum(value);
    }

    /**
     * Returns the raw text, which may be null. equals is identity, so compare these strings.
     */
    public String toString() {
        return value;
    }
}

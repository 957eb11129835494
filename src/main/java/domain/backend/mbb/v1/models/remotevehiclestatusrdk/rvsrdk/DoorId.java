package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DoorId {

    private final String value;

    private DoorId(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without validation. equals is identity, so compare
     * toString() values.
     */
    public static DoorId fromString(String value) {
        return new DoorId(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DWAActivationState {

    private final String value;

    private DWAActivationState(String value) {
        this.value = value;
    }

    /**
     * Instances made from equal text are still not equal; compare them by toString.
     */
    public static DWAActivationState fromString(String value) {
        return new DWAActivationState(value);
    }

    public String toString() {
        return value;
    }
}

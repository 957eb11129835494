package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CrankInhibitionState {

    private final String value;

    private CrankInhibitionState(String value) {
        this.value = value;
    }

    /**
     * Each call creates a distinct instance. A null argument is kept, and toString then returns
     * null.
     */
    public static CrankInhibitionState fromString(String value) {
        return new CrankInhibitionState(value);
    }

    public String toString() {
        return value;
    }
}

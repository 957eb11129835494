package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DriverCardSearchStatus {

    private final String value;

    private DriverCardSearchStatus(String value) {
        this.value = value;
    }

    /**
     * Every call returns a new instance; two results for the same text are not equal.
     */
    public static DriverCardSearchStatus fromString(String value) {
        return new DriverCardSearchStatus(value);
    }

    public String toString() {
        return value;
    }
}

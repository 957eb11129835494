package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class MeasurementState {

    private final String value;

    private MeasurementState(String value) {
        this.value = value;
    }

    /**
     * No equals override, so two instances with the same text compare unequal.
     */
    public static MeasurementState fromString(String value) {
        return new MeasurementState(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerProgrammedStatus {

    private final String value;

    private TimerProgrammedStatus(String value) {
        this.value = value;
    }

    /**
     * Keeps any string unchecked, null included. Each call builds a new instance, and equals is
     * not overridden.
     */
    public static TimerProgrammedStatus fromString(String value) {
        return new TimerProgrammedStatus(value);
    }

    public String toString() {
        return value;
    }
}

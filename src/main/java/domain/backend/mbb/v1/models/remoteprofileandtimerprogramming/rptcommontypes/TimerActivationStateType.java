package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerActivationStateType {

    private final String value;

    private TimerActivationStateType(String value) {
        this.value = value;
    }

    /**
     * Wraps any string, null included, without checking it against a fixed set of values.
     */
    public static TimerActivationStateType fromString(String value) {
        return new TimerActivationStateType(value);
    }

    public String toString() {
        return value;
    }
}

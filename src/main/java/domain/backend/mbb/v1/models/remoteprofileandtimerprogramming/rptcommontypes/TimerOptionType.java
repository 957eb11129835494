package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerOptionType {

    private final String value;

    private TimerOptionType(String value) {
        this.value = value;
    }

    /**
     * Every call creates a new instance and equals is not overridden, so compare by toString.
     */
    public static TimerOptionType fromString(String value) {
        return new TimerOptionType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PositionType {

    private final String value;

    private PositionType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string unchecked; each call builds a new instance and equals is not overridden,
     * so compare toString values.
     */
    public static PositionType fromString(String value) {
        return new PositionType(value);
    }

    public String toString() {
        return value;
    }
}

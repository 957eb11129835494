package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ProfileRadiusUnitType {

    private final String value;

    private ProfileRadiusUnitType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string unchecked; each call builds a new instance and equals is not overridden,
     * so compare toString values.
     */
    public static ProfileRadiusUnitType fromString(String value) {
        return new ProfileRadiusUnitType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ResetFlagType {

    private final String value;

    private ResetFlagType(String value) {
        this.value = value;
    }

    /**
     * Keeps any string unchecked, null included. Each call builds a new instance, and equals is
     * not overridden.
     */
    public static ResetFlagType fromString(String value) {
        return new ResetFlagType(value);
    }

    public String toString() {
        return value;
    }
}

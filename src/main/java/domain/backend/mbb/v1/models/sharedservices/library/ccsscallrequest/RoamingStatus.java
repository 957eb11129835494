package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class RoamingStatus {

    private final String value;

    private RoamingStatus(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted, null included. toString returns it unchanged, so unknown statuses pass
     * through.
     */
    public static RoamingStatus fromString(String value) {
        return new RoamingStatus(value);
    }

    public String toString() {
        return value;
    }
}

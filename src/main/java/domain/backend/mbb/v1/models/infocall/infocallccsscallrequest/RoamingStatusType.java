package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class RoamingStatusType {

    private final String value;

    private RoamingStatusType(String value) {
        this.value = value;
    }

    /**
     * No equals override exists, so compare the toString results, not the instances.
     */
    public static RoamingStatusType fromString(String value) {
        return new RoamingStatusType(value);
    }

    public String toString() {
        return value;
    }
}

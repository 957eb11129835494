package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class UserProxy {

    private final String value;

    private UserProxy(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it. There is no equals override, so
     * compare toString() values.
     */
    public static UserProxy fromString(String value) {
        return new UserProxy(value);
    }

    public String toString() {
        return value;
    }
}

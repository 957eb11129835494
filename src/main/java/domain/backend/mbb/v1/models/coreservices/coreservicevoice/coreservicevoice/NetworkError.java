package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class NetworkError {

    private final String value;

    private NetworkError(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it. There is no equals override, so
     * compare toString() values.
     */
    public static NetworkError fromString(String value) {
        return new NetworkError(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ServiceKeyDataState {

    private final String value;

    private ServiceKeyDataState(String value) {
        this.value = value;
    }

    /**
     * Wraps the given text as is; no check against a fixed set of values.
     */
    public static ServiceKeyDataState fromString(String value) {
        return new ServiceKeyDataState(value);
    }

    public String toString() {
        return value;
    }
}

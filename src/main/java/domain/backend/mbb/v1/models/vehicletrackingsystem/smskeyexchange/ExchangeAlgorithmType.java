package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ExchangeAlgorithmType {

    private final String value;

    private ExchangeAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, without checking it. Equality is by reference because
     * equals is not overridden.
     */
    public static ExchangeAlgorithmType fromString(String value) {
        return new ExchangeAlgorithmType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class BreakdownActuation {

    private final String value;

    private BreakdownActuation(String value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance without checking the value, so null passes through. Equal
     * texts do not give equal instances, because equals is not overridden.
     */
    public static BreakdownActuation fromString(String value) {
        return new BreakdownActuation(value);
    }

    public String toString() {
        return value;
    }
}

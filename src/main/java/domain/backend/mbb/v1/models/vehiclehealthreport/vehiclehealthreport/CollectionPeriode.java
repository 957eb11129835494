package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CollectionPeriode {

    private final String value;

    private CollectionPeriode(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, without checking it. Equality is by reference because
     * equals is not overridden.
     */
    public static CollectionPeriode fromString(String value) {
        return new CollectionPeriode(value);
    }

    public String toString() {
        return value;
    }
}

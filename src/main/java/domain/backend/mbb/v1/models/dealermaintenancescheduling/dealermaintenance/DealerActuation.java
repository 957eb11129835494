package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DealerActuation {

    private final String value;

    private DealerActuation(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it. There is no equals override, so
     * compare toString() values.
     */
    public static DealerActuation fromString(String value) {
        return new DealerActuation(value);
    }

    public String toString() {
        return value;
    }
}

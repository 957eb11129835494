package domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DataModeType {

    private final String value;

    private DataModeType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it. There is no equals override, so
     * compare toString() values.
     */
    public static DataModeType fromString(String value) {
        return new DataModeType(value);
    }

    public String toString() {
        return value;
    }
}

package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CruiseControlEnumType {

    private final String value;

    private CruiseControlEnumType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, including null, without checking it against a set of allowed values.
     */
    public static CruiseControlEnumType fromString(String value) {
        return new CruiseControlEnumType(value);
    }

    public String toString() {
        return value;
    }
}

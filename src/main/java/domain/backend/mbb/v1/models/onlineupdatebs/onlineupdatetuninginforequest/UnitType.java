package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class UnitType {

    private final String value;

    private UnitType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, and builds a new instance on each call. There is no
     * equals override, so compare toString results instead.
     */
    public static UnitType fromString(String value) {
        return new UnitType(value);
    }

    public String toString() {
        return value;
    }
}

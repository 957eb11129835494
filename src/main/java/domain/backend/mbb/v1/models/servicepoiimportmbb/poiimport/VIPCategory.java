package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class VIPCategory {

    private final String value;

    private VIPCategory(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, unchecked. equals is not overridden, so compare toString
     * values.
     */
    public static VIPCategory fromString(String value) {
        return new VIPCategory(value);
    }

    public String toString() {
        return value;
    }
}

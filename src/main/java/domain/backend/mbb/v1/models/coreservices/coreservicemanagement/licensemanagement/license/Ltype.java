package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Ltype {

    private final String value;

    private Ltype(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, without checking it. Each call makes a new instance and
     * equals is not overridden.
     */
    public static Ltype fromString(String value) {
        return new Ltype(value);
    }

    public String toString() {
        return value;
    }
}

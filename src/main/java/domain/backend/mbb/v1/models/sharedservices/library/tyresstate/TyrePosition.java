package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TyrePosition {

    private final String value;

    private TyrePosition(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, without checking it. Equality is by reference because
     * equals is not overridden.
     */
    public static TyrePosition fromString(String value) {
        return new TyrePosition(value);
    }

    public String toString() {
        return value;
    }
}
